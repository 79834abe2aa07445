/*
 * Contract for image transcoders: identify, check format and source support, then transcode with
 * options.
 */
package app.transcode;

import app.source.ImageSource;
import app.request.ImageRequest;
import app.format.ImageFormat;
import app.options.TranscodeOptions;

import android.graphics.ColorSpace;

import org.jetbrains.annotations.NotNull;

/** Interface to transcode images. */
public interface ImageTranscoder {

    /**
     * Returns a string identifying the transcoder.
     */
    @NotNull String getIdentifier();

    @NotNull ImageTranscodeResult transcode(
            @NotNull ImageRequest request,
            @NotNull TranscodeOptions transcodeOptions,
            ImageSource source,
            ColorSpace targetColorSpace);

    boolean canTranscode(@NotNull ImageFormat imageFormat);

    boolean isSupported(ImageSource source, @NotNull ImageRequest request);
}
