// Stand-in: Formatting.
package net.minecraft;

public enum class_124 { field_1060, field_1061, field_1062, field_1078 }
