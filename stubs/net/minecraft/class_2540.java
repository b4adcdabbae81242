// Stand-in for PacketByteBuf.
package net.minecraft;
import io.netty.buffer.*;
import java.util.UUID;
public class class_2540 extends UnpooledHeapByteBuf {
public class_2540() { super(UnpooledByteBufAllocator.DEFAULT, 64, 1024); }
public class_2540 method_53002(int value) { writeInt(value); return this; }
/**
 * Writes three ints here; the game packs it into one long.
 */
public void method_10807(class_2338 pos) { method_53002(pos.method_10263()).method_53002(pos.method_10264()).method_53002(pos.method_10260()); }
public class_2338 method_10811() { return new class_2338(readInt(), readInt(), readInt()); }
public void method_10797(UUID uuid) { writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits()); }
public UUID method_10790() { return new UUID(readLong(), readLong()); }
}
