// Stand-in for PersistentStateManager.
package net.minecraft;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
public class class_26 {
final File directory;
final Map<String, class_18> loaded = new HashMap<>();
public class_26(File directory) { this.directory = directory; }
public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
    File file = new File(directory, id + ".dat");
    try {
        if (!loaded.containsKey(id)) loaded.put(id, file.exists() ? type.deserializer().apply(class_2512.method_32260(Files.readString(file.toPath()))) : type.constructor().get());
        return (T) loaded.get(id);
    } catch (IOException e) { throw new UncheckedIOException(e); }
}
public void method_125() {
    directory.mkdirs();
    loaded.forEach((id, state) -> {
        try {
            // Writes JSON text here; the game writes compressed NBT.
            if (state.dirty) Files.writeString(new File(directory, id + ".dat").toPath(), state.method_75(new class_2487()).method_10714());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    });
}
}
