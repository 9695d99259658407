/*
 * An item whose use opens a PathSelectionScreen, the screen whose selectedPathId PathMarkerBlock
 * reads when setting targets.
 */
package space.selmerel.ardapaths.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_638;

import space.selmerel.ardapaths.screen.PathSelectionScreen;

public class PathRevealerItem extends class_1792 {
   public PathRevealerItem(class_1792.class_1793 properties) {
      super(properties);
   }

   @Override
   public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 interactionHand) {
      // Only a class_638 level opens the screen; the superclass result is returned either way.
      if (level instanceof class_638) class_310.method_1551().method_1507(new PathSelectionScreen());
      return super.method_7836(level, player, interactionHand);
   }
}
