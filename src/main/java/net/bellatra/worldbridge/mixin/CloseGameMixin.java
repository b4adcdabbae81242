/*
 * Hooks class_310 through Mixin so that FileHandler.clearFiles runs whenever its scheduleStop
 * method is called.
 */
package net.bellatra.worldbridge.mixin;

import net.bellatra.worldbridge.filehandling.FileHandler;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class CloseGameMixin {
    // Clears the handled files when the client is scheduled to stop
    @Inject(method = "scheduleStop", at = @At(value = "HEAD"))
    public void scheduleStop(CallbackInfo ci) {
        // HEAD places this call before the original body, and the callback is never cancelled, so
        // scheduleStop still runs in full afterwards.
        FileHandler.clearFiles();
    }
}
