/*
 * Drives the mod through PlaySession, which places marker blocks at origin and target on the
 * server world and mirrors them to the client world. Each test gets a fresh session, starts with
 * path 1 selected and Ctrl released, and checks one behaviour: registration, the marker's outline
 * and server ticker, linking by use, the NBT round trip, path selection, the trail with its sound,
 * and editing through the screen.
 */
package space.selmerel.ardapaths;

import static org.junit.jupiter.api.Assertions.*;
import static space.selmerel.ardapaths.ArdaPaths.*;

import java.util.List;

import example.PlaySession;
import net.minecraft.*;
import org.junit.jupiter.api.*;

import space.selmerel.ardapaths.block.PathMarkerBlockEntity;
import space.selmerel.ardapaths.screen.PathSelectionScreen;
import space.selmerel.ardapaths.sound.TrailSoundInstance;

class ArdaPathsTest {
    static final class_2680 MARKER = PATH_MARKER_BLOCK.method_9564();
    final PlaySession game = new PlaySession();
    final class_310 client = game.client;
    final class_3218 serverWorld = game.serverWorld;
    final class_638 clientWorld = client.field_1687;
    final class_1657 player = client.field_1724;

    @BeforeEach
    void selectPathOne() {
        // Both values are static, so they are reset here or they would carry over from one test to
        // the next.
        PathSelectionScreen.selectedPathId = 1;
        class_437.controlDown = false;
    }

    /**
     * Maps are compared through toString, so expected strings use BlockPos printed as (x, y, z).
     */
    String offsets(class_1937 world) { return game.marker(world).targetOffsets.toString(); }

    @Test
    void loadingTheModRegistersUnderItsId() throws Exception {
        PlaySession.loadMod();
        class_2960 id = new class_2960("ardapaths", "path_marker");
        assertEquals(List.of(PATH_MARKER_BLOCK, PATH_MARKER_ITEM, PATH_REVEALER_ITEM, PATH_MARKER_BLOCK_ENTITY, TRAIL_SOUND_EVENT),
                List.of(class_7923.field_41175.method_10223(id), class_7923.field_41178.method_10223(id), class_7923.field_41178.method_10223(new class_2960("ardapaths", "path_revealer")),
                        class_7923.field_41181.method_10223(id), class_7923.field_41172.method_10223(new class_2960("ardapaths", "trail"))));
    }

    @Test
    void outlineOnlyForMarkerHolderAndNoTickerOnServer() {
        // With an empty hand the outline is empty, and holding the marker item gives a full cube.
        assertSame(class_259.method_1073(), PATH_MARKER_BLOCK.method_9530(MARKER, null, null, class_3726.method_16195(player)));
        game.hold(PATH_MARKER_ITEM);
        assertSame(class_259.method_1077(), PATH_MARKER_BLOCK.method_9530(MARKER, null, null, class_3726.method_16195(player)));
        // The server world gets no ticker, so trails only ever run on the client.
        assertNull(PATH_MARKER_BLOCK.method_31645(serverWorld, MARKER, PATH_MARKER_BLOCK_ENTITY));
    }

    @Test
    void linkingSetsAndRemovesTheTarget() {
        // A use where no marker stands sends no message and links nothing; then origin followed by
        // target stores (13, 64, 8) − (10, 64, 10) = (3, 0, -2) under path 1.
        for (class_2338 pos : List.of(new class_2338(0, 0, 0), game.origin, game.target)) game.use(serverWorld, pos);
        assertEquals("{1=(3, 0, -2)}", offsets(serverWorld));
        // Using the origin twice in a row removes that path's target instead of linking the marker
        // to itself.
        game.use(serverWorld, game.origin);
        game.use(serverWorld, game.origin);
        assertEquals("{}", offsets(serverWorld));
        assertEquals("[Selected origin, Set target, Selected origin, Removed target]",
                player.messages.stream().map(message -> message.getString().substring(11).replace(" block.", "")).toList().toString());
    }

    @Test
    void offsetsSurviveSaveAndLoad() {
        PathMarkerBlockEntity loaded = new PathMarkerBlockEntity(game.origin, MARKER);
        game.marker(serverWorld).targetOffsets.put(4, new class_2338(1, -2, 3));
        // method_38244 writes through method_11007, and method_11014 reads that NBT into a fresh
        // entity, so the flat int array is covered in both directions.
        loaded.method_11014(game.marker(serverWorld).method_38244());
        assertEquals("{4=(1, -2, 3)}", loaded.targetOffsets.toString());
    }

    @Test
    void revealerOpensSelectionOnClientWhereOnlyWholeNumbersSelect() {
        PATH_REVEALER_ITEM.method_7836(serverWorld, player, class_1268.field_5808);
        // Using the revealer on the server world opens no screen.
        assertNull(client.field_1755);
        // "7" selects path 7, then "7.5" fails to parse and leaves the selection at 7.
        for (String text : List.of("7", "7.5")) {
            PATH_REVEALER_ITEM.method_7836(clientWorld, player, class_1268.field_5808);
            game.enter(text);
        }
        assertEquals(7, PathSelectionScreen.selectedPathId);
    }

    @Test
    void holdingTheRevealerRunsTrailsWithAFadingSound() {
        game.hold(PATH_MARKER_ITEM);
        game.use(serverWorld, game.origin);
        game.use(serverWorld, game.target);
        // One tick with the marker item in hand starts no trail and no sound.
        client.method_1574();
        assertEquals(List.of(), client.method_1483().playing);
        game.hold(PATH_REVEALER_ITEM);
        // The trail is sqrt(9 + 4) ≈ 3.61 blocks long. After 14 steps of 0.25 only about 0.11 is
        // left, so the fifteenth tick snaps to (13.5, 64.5, 8.5), having spawned one particle per
        // tick.
        for (int i = 0; i < 15; i++) client.method_1574();
        TrailSoundInstance sound = (TrailSoundInstance) client.method_1483().playing.get(0);
        assertEquals("(13.50, 64.50, 8.50)", sound.animatedTrail.CurrentPosition.toString());
        assertEquals(13.5f, sound.method_4784());
        assertEquals(15, clientWorld.particles);
        // The first trail arrived on the fifteenth tick, so the next tick starts a second trail
        // and sound, while sound still refers to the first one.
        sound.timeAlive = 750;
        client.method_1574();
        assertEquals(0.25f, sound.method_4781(), 0.02f);
        sound.timeAlive = 1500;
        for (int i = 0; i < 16; i++) client.method_1574();
        assertFalse(client.method_1483().playing.contains(sound));
        game.hold(PATH_MARKER_ITEM);
        client.method_1574();
        assertEquals(List.of(), client.method_1483().playing);
    }

    @Test
    void ctrlUseWithTheMarkerItemEditsTheServerMarker() {
        // Without the marker item in hand, use on the client returns field_5811. With it, use
        // returns field_21466, and no screen opens unless Ctrl is down.
        assertEquals(class_1269.field_5811, game.use(clientWorld, game.origin));
        game.hold(PATH_MARKER_ITEM);
        assertEquals(class_1269.field_21466, game.use(clientWorld, game.origin));
        assertNull(client.field_1755);
        class_437.controlDown = true;
        game.use(clientWorld, game.origin);
        // "z" is not a number, so closing the screen leaves the server marker unchanged.
        game.enter("2", "-1", "z");
        assertEquals("{}", offsets(serverWorld));
        game.use(clientWorld, game.origin);
        game.enter("2", "-1", "5");
        // The server copy changes when enter runs the queued server tasks, and markUpdated then
        // copies the map to the client world.
        assertEquals("{1=(2, -1, 5)}", offsets(serverWorld));
        assertEquals("{1=(2, -1, 5)}", offsets(clientWorld));
    }
}
