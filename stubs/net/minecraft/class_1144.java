// Stand-in: SoundManager; it plays moving sounds only.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    public final List<class_1101> playing = new ArrayList<>();
    public void method_4873(class_1113 sound) { if (sound.method_26273()) playing.add((class_1101) sound); }
    /**
     * paused is ignored in this stub, whereas Minecraft does not tick sounds while paused.
     */
    public void method_18670(boolean paused) {
        playing.removeIf(sound -> {
            if (!sound.method_26273()) return true;
            sound.method_16896();
            return sound.method_4793();
        });
    }
}
