/*
 * Changes the options screen after its method_25426 has built the widgets. Without Sodium, the
 * video settings button is swapped for one at the same place that opens XyleneVideoSettingsScreen.
 * With Sodium, the video button is left alone and a separate Xylene Settings button is added near
 * the bottom.
 */
package dev.telraro.xylene.mixin.client.gui;

import dev.telraro.xylene.client.gui.XyleneSettingsScreen;
import dev.telraro.xylene.client.gui.XyleneVideoSettingsScreen;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_429;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_429.class)
public abstract class OptionsScreenMixin extends class_437 {

    /**
     * Read once when this class initialises, so the choice between the two branches stays fixed
     * for the rest of the session.
     */
    @Unique
    private static final boolean SODIUM_LOADED =
            FabricLoader.getInstance().isModLoaded("sodium");

    protected OptionsScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void xylene$modifyOptionsScreen(CallbackInfo ci) {
        // The cast goes through Object because, at compile time, the mixin class is not related to
        // class_429. The result is passed as the parent of both new screens.
        class_429 self = (class_429) (Object) this;

        if (!SODIUM_LOADED) {
            // 找到 "Video Settings..." 按钮并替换为 Xylene Video Settings
            // Matches by translated text, so a button whose label does not equal this string is
            // never replaced.
            String videoString = class_2561.method_43471("options.video").getString();
            
            // 复制children列表避免并发修改异常
            List<class_364> childrenCopy = new ArrayList<>(this.method_25396());
            
            // 遍历所有子元素找到视频设置按钮
            for (class_364 child : childrenCopy) {
                if (child instanceof class_4185 button) {
                    if (button.method_25369().getString().equals(videoString)) {
                        // 找到视频设置按钮，创建一个替换按钮
                        class_4185 replacement = class_4185.method_46430(
                                button.method_25369(),
                                btn -> this.field_22787.method_1507(new XyleneVideoSettingsScreen(self, this.field_22787.field_1690))
                        ).method_46434(
                                button.method_46426(),
                                button.method_46427(),
                                button.method_25368(),
                                button.method_25364()
                        ).method_46431();
                        
                        // 移除旧按钮并添加新按钮
                        this.method_37066(button);
                        // The replacement keeps the old label, x, y, width and height, so it
                        // appears in the same place and only the click action differs.
                        this.method_37063(replacement);
                        // Returning at the first match means at most one button is replaced, even
                        // if several share the label.
                        return;
                    }
                }
            }
            return;
        }

        // Centres a 200-wide button: with field_22789 at 427, x is 213 - 100 = 113, so it spans
        // 113 to 313.
        this.method_37063(
                class_4185.method_46430(
                        class_2561.method_43470("§bXylene Settings"),
                        btn -> this.field_22787.method_1507(
                                new XyleneSettingsScreen(self)
                        )
                ).method_46434(this.field_22789 / 2 - 100, this.field_22790 - 51, 200, 20).method_46431()
        );
    }
}
