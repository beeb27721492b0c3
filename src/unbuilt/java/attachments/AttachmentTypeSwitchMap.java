/*
 * Translates Attachment.Type constants into fixed case numbers from 1 to 6. The array is indexed
 * by ordinal and sized to the enum's length, so any type not listed keeps 0. Each entry is set
 * inside its own NoSuchFieldError catch, so a constant missing at runtime leaves its slot at 0
 * instead of failing class initialization.
 */
package attachments;

import com.instabug.library.model.Attachment;

public abstract class AttachmentTypeSwitchMap {
    public static final int[] $SwitchMap$com$instabug$library$model$Attachment$Type =
            new int[Attachment.Type.values().length];

    static {
        try {
            $SwitchMap$com$instabug$library$model$Attachment$Type[Attachment.Type.EXTRA_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // For example, the slot at GALLERY_IMAGE's ordinal holds 2, whatever that ordinal is.
            $SwitchMap$com$instabug$library$model$Attachment$Type[Attachment.Type.GALLERY_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$instabug$library$model$Attachment$Type[Attachment.Type.MAIN_SCREENSHOT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$instabug$library$model$Attachment$Type[Attachment.Type.EXTRA_VIDEO.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$instabug$library$model$Attachment$Type[Attachment.Type.GALLERY_VIDEO.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$instabug$library$model$Attachment$Type[Attachment.Type.AUTO_SCREEN_RECORDING_VIDEO.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
    }
}
