/*
 * Block that creates a SoulExplorerBlockEntity for its position and, when used, asks the player to
 * open the screen that this entity provides.
 */
package net.bellatra.worldbridge.block.blocks;

import net.bellatra.worldbridge.block.entity.SoulExplorerBlockEntity;
import net.minecraft.*;

public class SoulExplorerBlock extends class_2248 implements class_2343 {

    public SoulExplorerBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SoulExplorerBlockEntity(pos, state);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // If the position holds no SoulExplorerBlockEntity, no screen opens, but the same result
        // is still returned below.
        if (world.method_8321(pos) instanceof SoulExplorerBlockEntity blockEntity) {
            player.method_17355(blockEntity);
        }
        return class_1269.field_5812;
    }
}
