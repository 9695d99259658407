/*
 * Moves a point from a start toward a target in fixed steps of 0.25 blocks and spawns one particle
 * at the new point on each tick call. The caller keeps calling tick until it returns true, then
 * drops the trail.
 */
package space.selmerel.ardapaths;

import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;

public class ArdaPathsClient {
    public static class AnimatedTrail {
        private static final double STEP = 0.25;
        public class_243 CurrentPosition;
        public final class_243 Target;

        public AnimatedTrail(class_243 start, class_243 target) {
            CurrentPosition = start;
            Target = target;
        }

        // Moves a step toward the target, leaving a particle; true on arrival.
        public boolean tick(class_1937 level) {
            double distance = CurrentPosition.method_1022(Target);
            // Interpolating by STEP / distance advances exactly STEP along the line; for example,
            // a 3-block gap on x takes 10.5 to 10.75. Within one step the point snaps to Target,
            // so it never overshoots, and a zero distance snaps at once instead of dividing by
            // zero.
            CurrentPosition = distance <= STEP ? Target : CurrentPosition.method_35590(Target, STEP / distance);
            level.method_8406(class_2398.field_11207, CurrentPosition.field_1352, CurrentPosition.field_1351, CurrentPosition.field_1350, 0, 0, 0);
            return distance <= STEP;
        }
    }
}
