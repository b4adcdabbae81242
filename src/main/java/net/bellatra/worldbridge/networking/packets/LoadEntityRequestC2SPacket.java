/*
 * Carries a block position and a file index from client to server so that a stored entity record
 * can be turned back into a SOUL_CRYSTAL item at a SoulExplorerBlock. The buffer constructor and
 * write handle the fields in the same order, and TYPE builds instances from a buffer. receive
 * reads the buffer first, then queues all world access with server.execute. There it checks the
 * chunk, block, block entity and input slot. It then copies the indexed FileHandler record's NBT
 * onto a new crystal, marks that record for deletion, and swaps the input slot for the output.
 */
package net.bellatra.worldbridge.networking.packets;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.bellatra.worldbridge.block.blocks.SoulExplorerBlock;
import net.bellatra.worldbridge.block.entity.SoulExplorerBlockEntity;
import net.bellatra.worldbridge.data.WorldUUID;
import net.bellatra.worldbridge.filehandling.FileHandler;
import net.bellatra.worldbridge.item.WorldBridgeItemRegistry;
import net.bellatra.worldbridge.networking.WorldBridgePacketRegistry;
import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

import static net.bellatra.worldbridge.block.entity.SoulExplorerBlockEntity.*;

public record LoadEntityRequestC2SPacket(class_2338 blockPos, int index) implements FabricPacket {
    public static final PacketType<LoadEntityRequestC2SPacket> TYPE = PacketType.create(WorldBridgePacketRegistry.LOAD_ENTITY_REQUEST, LoadEntityRequestC2SPacket::new);

    public LoadEntityRequestC2SPacket(class_2540 buf){
        // Reads the position and then the int, matching write; changing the order on one side only
        // would misread the buffer.
        this(buf.method_10811(), buf.readInt());
    }

    @Override
    public void write(class_2540 buf) {
        buf.method_10807(blockPos);
        buf.method_53002(index);
    }

    @Override
    public PacketType<?> getType() {
        return TYPE;
    }

    public static void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender) {
        class_2338 blockPos = buf.method_10811();
        int index = buf.readInt();
        // Only the two decoded values are captured, and the lambda runs later, after the buffer
        // has been read.
        server.execute(() -> {
            try {
                class_1937 world = player.method_37908();

                if (!world.method_22340(blockPos)) {
                    System.err.println("Chunk at position " + blockPos + " is not loaded.");
                    return;
                }

                class_2680 state = world.method_8320(blockPos);

                // An index of -1 skips the transfer and falls into the else branch, which logs the
                // block even when it is a SoulExplorerBlock.
                if(state.method_26204() instanceof SoulExplorerBlock && index != -1){
                    SoulExplorerBlockEntity blockEntity = (SoulExplorerBlockEntity) world.method_8321(blockPos);
                    if (blockEntity == null) {
                        System.err.println("Block entity is null at position: " + blockPos);
                        return;
                    }
                    if (!class_1263.method_49105(blockEntity, player)) return;
                    // Proceeds only if the input holds a SOUL_CRYSTAL for which method_7985 is
                    // false, the opposite of the save path, which rejects stacks where it is
                    // false.
                    if (!blockEntity.method_5438(INPUT_SLOT).method_31574(WorldBridgeItemRegistry.SOUL_CRYSTAL) || blockEntity.method_5438(INPUT_SLOT).method_7985()) return;

                    class_1799 stack = new class_1799(WorldBridgeItemRegistry.SOUL_CRYSTAL);
                    // getFiles is keyed by this server's world UUID. An index outside the list
                    // throws, the catch below only prints the trace, and the slots stay unchanged.
                    stack.method_7980(FileHandler.getFiles(WorldUUID.getServerState(world.method_8503()).worldUUID).get(index).getAsNbt());

                    FileHandler.markForDeletion(FileHandler.getFiles(WorldUUID.getServerState(world.method_8503()).worldUUID).get(index).entityUUID);

                    // The slots change only after the file is marked, so any earlier failure
                    // leaves the inventory as it was.
                    blockEntity.method_5447(INPUT_SLOT, class_1799.field_8037);
                    blockEntity.method_5447(OUTPUT_SLOT, stack);

                    blockEntity.method_5431();
                } else {
                    System.err.println("Block is not an instance of SoulExplorerBlock: " + state.method_26204());
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        });
    }
}
