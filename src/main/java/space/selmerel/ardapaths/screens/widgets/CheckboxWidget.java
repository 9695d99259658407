/*
 * A checkbox widget, built through a Lombok builder named create with set-prefixed setters, that
 * draws its label at the left and a square box flush with the right edge. While enabled, the box
 * is one of four 20x20 cells of a 64x64 texture, picked by method_49606 and by the checked flag.
 * While disabled, which the generated setter can toggle at runtime, it draws a translucent grey
 * square and grey text instead and ignores method_25306. Otherwise method_25306 flips checked and
 * hands the new value to the optional onChange.
 */
package space.selmerel.ardapaths.screens.widgets;

import java.util.function.Consumer;

import lombok.Builder;
import lombok.Setter;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4264;
import net.minecraft.class_6382;

import space.selmerel.ardapaths.core.Client;
import space.selmerel.ardapaths.core.ModConstants;
import space.selmerel.ardapaths.screens.GuiTextures;

public class CheckboxWidget extends class_4264 {

    private static final class_2960 TEXTURE = ModConstants.modId("textures/gui/checkbox.png");
    private final class_2561 text;
    private boolean checked;
    @Setter
    private boolean enabled;
    private final Consumer<Boolean> onChange;

    @Builder(builderMethodName = "create", builderClassName = "CheckboxBuilder", setterPrefix = "set")
    public CheckboxWidget(int x, int y, int width, int height, class_2561 text, boolean checked, boolean enabled, Consumer<Boolean> onChange) {
        super(x, y, width, height, null);
        this.text = text;
        this.checked = checked;
        this.onChange = onChange;

        this.enabled = enabled;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        int x = this.method_46426();
        int y = this.method_46427();

        class_327 tr = Client.mc().field_1772;
        // The box side equals the widget height, so a 100x20 widget puts the box at x+80 through
        // x+100.
        int box = this.field_22759;

        int boxX = x + field_22758 - box;
        // Centres the label vertically: for a height of 20 and a field_2000 of 9, textY = y + 11/2
        // = y + 5.
        int textY = y + (field_22759 - tr.field_2000) / 2;

        if (!this.enabled) {
            var matrices = context.method_51448();

            matrices.method_22903();
            // The fill is shifted by 2 on the third axis, and the pop before the text is drawn
            // keeps that shift from applying to the label.
            matrices.method_46416(0, 0, 2);

            // An alpha of 179 out of 255 draws the grey square at roughly 70% opacity.
            context.method_25294(boxX, y, boxX + box, y + box, GuiTextures.withAlpha(0xFF48494A, 179));

            matrices.method_22909();

            context.method_27535(tr, this.text, x, textY, 0xFF48494A);

            return;
        }

        // method_49606 picks texture column 20 over 0, and checked picks row 20 over 0.
        if (this.method_49606()) {
            if (this.checked) GuiTextures.blit(context, TEXTURE, boxX, y, box, box, 20, 20, 20, 20, 64, 64);
            else GuiTextures.blit(context, TEXTURE, boxX, y, box, box, 20, 0, 20, 20, 64, 64);
        } else {
            if (this.checked) GuiTextures.blit(context, TEXTURE, boxX, y, box, box, 0, 20, 20, 20, 64, 64);
            else GuiTextures.blit(context, TEXTURE, boxX, y, box, box, 0, 0, 20, 20, 64, 64);
        }

        context.method_27535(tr, this.text, x, textY, 0xFFFFFF);
    }

    @Override
    public void method_25306() {
        // A disabled checkbox neither changes state nor calls the callback.
        if (!this.enabled) return;

        this.checked = !this.checked;
        // The callback is optional and receives the value after the flip.
        if (this.onChange != null) this.onChange.accept(this.checked);
    }

    @Override
    protected void method_47399(class_6382 builder) {
        this.method_37021(builder);
    }
}
