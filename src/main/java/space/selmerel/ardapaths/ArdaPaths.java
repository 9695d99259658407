/*
 * Builds the mod's marker block, its item, the path revealer item, the marker block entity type
 * and the trail sound as static constants when the class loads. onInitialize then registers each
 * of them under the ardapaths namespace in the game's built-in block, item, block entity type and
 * sound event registries. Registering in onInitialize rather than at class load lets the loader
 * choose when it happens.
 */
package space.selmerel.ardapaths;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import space.selmerel.ardapaths.block.PathMarkerBlock;
import space.selmerel.ardapaths.block.PathMarkerBlockEntity;
import space.selmerel.ardapaths.item.PathRevealerItem;

public class ArdaPaths implements ModInitializer {
    public static final String MOD_ID = "ardapaths";

    public static final PathMarkerBlock PATH_MARKER_BLOCK = new PathMarkerBlock(class_4970.class_2251.method_9637());
    public static final class_1792 PATH_MARKER_ITEM = new class_1747(PATH_MARKER_BLOCK, new class_1792.class_1793());
    public static final class_1792 PATH_REVEALER_ITEM = new PathRevealerItem(new class_1792.class_1793());
    /**
     * The type is tied to PATH_MARKER_BLOCK alone, so only that block gets a
     * PathMarkerBlockEntity; null is passed as the data-fixer type to build.
     */
    public static final class_2591<PathMarkerBlockEntity> PATH_MARKER_BLOCK_ENTITY = class_2591.class_2592.method_20528(PathMarkerBlockEntity::new, PATH_MARKER_BLOCK).method_11034(null);
    public static final class_3414 TRAIL_SOUND_EVENT = class_3414.method_47908(new class_2960(MOD_ID, "trail"));

    @Override
    public void onInitialize() {
        // One id serves the block, its item and the block entity type, which is allowed because
        // ids need only be unique within one registry.
        class_2960 pathMarkerId = new class_2960(MOD_ID, "path_marker");
        class_2378.method_10230(class_7923.field_41175, pathMarkerId, PATH_MARKER_BLOCK);
        class_2378.method_10230(class_7923.field_41178, pathMarkerId, PATH_MARKER_ITEM);
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "path_revealer"), PATH_REVEALER_ITEM);
        class_2378.method_10230(class_7923.field_41181, pathMarkerId, PATH_MARKER_BLOCK_ENTITY);
        // The sound event's own id is reused as its key, so it is registered as ardapaths:trail.
        class_2378.method_10230(class_7923.field_41172, TRAIL_SOUND_EVENT.method_14833(), TRAIL_SOUND_EVENT);
    }
}
