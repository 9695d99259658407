/*
 * Resolves a world's region folder, asks its chunk storage to flush, reads a chunk's stored data
 * and reports whether a chunk is loaded, each through the world's chunk manager. Two methods share
 * one static query keyed on "block_entities". One runs it asynchronously for a chunk position and
 * the other runs it directly over a raw DataInput. Each keeps the collector's result only when it
 * is a class_2487, and otherwise returns empty.
 */
package space.selmerel.ardapaths.core.backup;

import java.io.DataInput;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_1923;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2507;
import net.minecraft.class_2520;
import net.minecraft.class_2874;
import net.minecraft.class_3218;
import net.minecraft.class_5218;
import net.minecraft.class_6841;
import net.minecraft.class_6843;

public class Minecraft120ChunkStorageAccess implements ChunkStorageAccess {

    // Shared query used by scanChunkBlockEntities and parseBlockEntities.
    private static final class_6843 BLOCK_ENTITIES_QUERY = new class_6843(class_2499.field_21039, "block_entities");

    @Override
    public Path regionDirectory(class_3218 world) {
        Path dimensionDir = class_2874.method_12488(world.method_27983(),
                world.method_8503().method_27050(class_5218.field_24188));
        // The region folder sits directly under the dimension directory, and normalize strips
        // redundant path segments from the result.
        return dimensionDir.resolve("region").normalize();
    }

    @Override
    public void flushWorker(class_3218 world) {
        world.method_14178().field_17254.method_23697();
    }

    @Override
    public CompletableFuture<Optional<class_2487>> scanChunkBlockEntities(class_3218 world, class_1923 chunkPos) {
        // A fresh collector is built per call because the result is read back out of it after the
        // scan completes.
        class_6841 collector = new class_6841(BLOCK_ENTITIES_QUERY);

        return world.method_14178().method_39777()
                .method_39795(chunkPos, collector)
                .thenApply(v -> {
                    class_2520 nbt = collector.method_39887();
                    // A missing or differently typed result completes the future with empty
                    // instead of failing it.
                    if (!(nbt instanceof class_2487 root)) return Optional.empty();

                    return Optional.of(root);
                });
    }

    @Override
    public Optional<class_2487> parseBlockEntities(DataInput input) throws IOException {
        class_6841 collector = new class_6841(BLOCK_ENTITIES_QUERY);
        // The read is synchronous, and an IOException from the stream propagates to the caller.
        class_2507.method_39855(input, collector);

        return (collector.method_39887() instanceof class_2487 root) ? Optional.of(root) : Optional.empty();
    }

    @Override
    public Optional<class_2487> readChunkNbt(class_3218 world, class_1923 chunkPos) {
        // join blocks the calling thread until the read finishes, and an exceptional completion
        // surfaces as an unchecked CompletionException.
        return world.method_14178().field_17254.method_23696(chunkPos).join();
    }

    @Override
    public boolean isChunkLoaded(class_3218 world, class_1923 chunkPos) {
        return world.method_14178().method_12123(chunkPos.field_9181, chunkPos.field_9180);

    }
}
