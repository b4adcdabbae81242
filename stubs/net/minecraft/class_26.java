// Stand-in for Minecraft's PersistentStateManager: reads states from the world's data folder, writes the dirty ones back.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class class_26 {
    final File directory;
    final Map<String, class_18> loaded = new HashMap<>();

    public class_26(File directory) {
        this.directory = directory;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        return (T) loaded.computeIfAbsent(id, key -> {
            try {
                File file = new File(directory, key + ".dat");
                return file.exists() ? type.deserializer().apply(class_2512.method_32260(Files.readString(file.toPath()))) : type.constructor().get();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public void method_125() {
        try {
            directory.mkdirs();
            for (Map.Entry<String, class_18> entry : loaded.entrySet()) {
                if (!entry.getValue().dirty) continue;
                Files.writeString(new File(directory, entry.getKey() + ".dat").toPath(), entry.getValue().method_75(new class_2487()).method_10714());
                entry.getValue().dirty = false;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
