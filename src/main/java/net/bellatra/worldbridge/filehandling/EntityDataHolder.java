/*
 * Mutable holder for one stored entity: the owning player, the entity's UUID, type and NBT text,
 * and the source world, plus a delete flag. getAsNbt writes only the type, the entity UUID and the
 * NBT text, so the player UUID, the world UUID and the flag are left out of the compound.
 */
package net.bellatra.worldbridge.filehandling;

import java.util.UUID;

import net.minecraft.class_2487;

public class EntityDataHolder {
    public UUID playerUUID;
    public UUID entityUUID;
    public String entityType;
    public String nbtData;
    public UUID worldUUID;
    /**
     * Starts false; only setDelete changes it, because the constructor leaves it unset.
     */
    public boolean delete;

    public EntityDataHolder(UUID playerUUID, UUID entityUUID, String entityType, String nbtData, UUID worldUUID) {
        this.playerUUID = playerUUID;
        this.entityUUID = entityUUID;
        this.entityType = entityType;
        this.nbtData = nbtData;
        this.worldUUID = worldUUID;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean shouldDelete() {
        return delete;
    }

    public class_2487 getAsNbt() {
        class_2487 nbt = new class_2487();
        nbt.method_10582("entityType", entityType);
        nbt.method_25927("entityUUID", entityUUID);
        nbt.method_10582("nbtData", nbtData);
        return nbt;
    }
}
