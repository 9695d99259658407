// Example start, standing in for the Fabric loader and the game: loads the mod and plays a session.
package example;

import static space.selmerel.ardapaths.ArdaPaths.*;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

import space.selmerel.ardapaths.block.PathMarkerBlockEntity;
import space.selmerel.ardapaths.sound.TrailSoundInstance;

public class PlaySession {
    public final class_310 client = new class_310();
    public final class_3218 serverWorld = client.method_1576().method_3847(class_1937.field_25179);
    public final class_2338 origin = new class_2338(10, 64, 10), target = new class_2338(13, 64, 8);

    public static void main(String[] args) throws Exception {
        loadMod();
        new PlaySession().play();
    }

    public static void loadMod() throws Exception {
        String modJson = new String(PlaySession.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        String main = modJson.replaceAll("(?s).*\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
    }

    public PlaySession() {
        for (class_2338 pos : List.of(origin, target)) serverWorld.method_8652(pos, PATH_MARKER_BLOCK.method_9564(), class_2248.field_31036);
    }

    void play() throws Exception {
        hold(PATH_REVEALER_ITEM).method_7836(client.field_1687, client.field_1724, class_1268.field_5808);
        enter("7");
        hold(PATH_MARKER_ITEM);
        for (class_2338 pos : List.of(origin, target, target, target)) use(serverWorld, pos);
        client.field_1724.messages.forEach(message -> System.out.println(message.getString()));
        printOffsets();

        hold(PATH_REVEALER_ITEM);
        client.method_1574();
        TrailSoundInstance sound = (TrailSoundInstance) client.method_1483().playing.get(0);
        for (int tick = 1; client.method_1483().playing.contains(sound); tick++, Thread.sleep(50), client.method_1574()) {
            if (tick % 5 == 1) System.out.printf("Tick %d: trail at %s, sound volume %.2f%n", tick, sound.animatedTrail.CurrentPosition, sound.method_4781());
        }

        class_437.controlDown = true;
        hold(PATH_MARKER_ITEM);
        use(client.field_1687, origin);
        enter("-1", "2", "-3");
        printOffsets();
    }

    void printOffsets() {
        System.out.println("Origin's offsets: server " + marker(serverWorld).targetOffsets + ", client " + marker(client.field_1687).targetOffsets);
    }

    public class_1792 hold(class_1792 item) {
        client.field_1724.method_6122(class_1268.field_5808, new class_1799(item));
        return item;
    }

    public class_1269 use(class_1937 world, class_2338 pos) {
        return PATH_MARKER_BLOCK.method_9534(PATH_MARKER_BLOCK.method_9564(), world, pos, client.field_1724, class_1268.field_5808, null);
    }

    public void enter(String... texts) {
        for (int i = 0; i < texts.length; i++) ((class_342) client.field_1755.children.get(i)).method_1852(texts[i]);
        client.method_1507(null);
        // Queued server tasks run here on the caller's thread as soon as the screen closes,
        // whereas in the game the server thread runs them on its own schedule.
        client.method_1576().method_5383();
    }

    public PathMarkerBlockEntity marker(class_1937 world) {
        return (PathMarkerBlockEntity) world.method_8321(origin);
    }
}
