/*
 * Sends a block position from client to server to store the entity described by the
 * SoulExplorerBlock's input crystal as a file record tied to the current world. receive reads the
 * position, then, on the server thread, checks the chunk, block type, block entity, player and
 * input stack. It rebuilds the entity from the stack's entityType, entityUUID and nbtData tags. It
 * then passes the entity's UUID, type string and NBT, with the player and world UUIDs, to
 * FileHandler.writeFile. Finally it replaces the input with a plain SOUL_CRYSTAL in the output
 * slot. A failed check returns before the inventory is touched.
 */
package net.bellatra.worldbridge.networking.packets;

import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.bellatra.worldbridge.block.blocks.SoulExplorerBlock;
import net.bellatra.worldbridge.block.entity.SoulExplorerBlockEntity;
import net.bellatra.worldbridge.data.WorldUUID;
import net.bellatra.worldbridge.filehandling.EntityDataHolder;
import net.bellatra.worldbridge.filehandling.FileHandler;
import net.bellatra.worldbridge.item.WorldBridgeItemRegistry;
import net.bellatra.worldbridge.networking.WorldBridgePacketRegistry;
import net.minecraft.class_1263;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2540;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import static net.bellatra.worldbridge.block.entity.SoulExplorerBlockEntity.*;

public record SaveEntityRequestC2SPacket(class_2338 blockPos) implements FabricPacket {
    public static final PacketType<SaveEntityRequestC2SPacket> TYPE = PacketType.create(WorldBridgePacketRegistry.SAVE_ENTITY_REQUEST, SaveEntityRequestC2SPacket::new);

    public SaveEntityRequestC2SPacket(class_2540 buf){
        this(buf.method_10811());
    }

    @Override
    public void write(class_2540 buf) {
        buf.method_10807(blockPos);
    }

    @Override
    public PacketType<?> getType() {
        return TYPE;
    }

    public static void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender) {
        class_2338 blockPos = buf.method_10811();
        // All world and block entity access is deferred to the server thread; only the position is
        // decoded here.
        server.execute(() -> {
            try {
                class_1937 world = player.method_37908();

                if (!world.method_22340(blockPos)) {
                    System.err.println("Chunk at position " + blockPos + " is not loaded.");
                    return;
                }

                class_2680 state = world.method_8320(blockPos);

                if(state.method_26204() instanceof SoulExplorerBlock){
                    SoulExplorerBlockEntity blockEntity = (SoulExplorerBlockEntity) world.method_8321(blockPos);
                    if (blockEntity == null) {
                        System.err.println("Block entity is null at position: " + blockPos);
                        return;
                    }
                    // Fails silently, unlike the other checks, which log before returning.
                    if (!class_1263.method_49105(blockEntity, player)) return;

                    class_1799 stack = blockEntity.method_5438(INPUT_SLOT);
                    if (stack.method_7960()) {
                        System.err.println("Input slot is empty.");
                        return;
                    }

                    // All three tags are required; a stack with no tag or a missing key is logged
                    // and left in the input slot.
                    if (!stack.method_7985() || !stack.method_7969().method_10545("entityType") || !stack.method_7969().method_10545("entityUUID") || !stack.method_7969().method_10545("nbtData")) {
                        System.err.println("Invalid NBT data on stack: " + stack);
                        return;
                    }

                    String entityTypeString = stack.method_7969().method_10558("entityType");
                    // Scans every registry entry and takes the first whose toString equals the
                    // stored string, the same toString form later handed to EntityDataHolder, so a
                    // saved type string can be matched again; no match gives null.
                    class_1299<?> entityType = class_7923.field_41177.method_10220()
                            .filter(entry -> entry.toString().equals(entityTypeString))
                            .findFirst()
                            .orElse(null);

                    if (entityType == null) {
                        System.err.println("Entity type not found: " + entityTypeString);
                        return;
                    }

                    // A type that yields no entity for this world is logged and stops here.
                    class_1297 entity = entityType.method_5883(world);
                    if (entity == null) {
                        System.err.println("Failed to create entity of type: " + entityTypeString);
                        return;
                    }

                    // The entity is never spawned in the shown code; it is built only so its UUID
                    // and rewritten NBT can be taken from it.
                    entity.method_5826(stack.method_7969().method_25926("entityUUID"));

                    // The nbtData tag is stored as a string, so it is passed through
                    // class_2512.method_32260 before being applied to the entity.
                    entity.method_5651(class_2512.method_32260(stack.method_7969().method_10558("nbtData")));

                    UUID worldUUID = WorldUUID.getServerState(world.method_8503()).worldUUID;

                    // The world UUID in the record is the key that LoadEntityRequestC2SPacket uses
                    // with getFiles to find stored records again.
                    FileHandler.writeFile(new EntityDataHolder(player.method_5667(),entity.method_5667(), entity.method_5864().toString(), entity.method_5647(new class_2487()).method_10714(), worldUUID));

                    blockEntity.method_5447(INPUT_SLOT, class_1799.field_8037);
                    // The output is a fresh crystal without the three tags, so putting it back in
                    // the input and saving again fails the tag check above.
                    blockEntity.method_5447(OUTPUT_SLOT, new class_1799(WorldBridgeItemRegistry.SOUL_CRYSTAL));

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
