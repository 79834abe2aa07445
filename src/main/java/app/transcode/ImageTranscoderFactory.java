package app.transcode;

import app.format.ImageFormat;

/** Interface to create image transcoders. */
public interface ImageTranscoderFactory {
    /**
     * May return null when no transcoder fits the format.
     */
    ImageTranscoder createImageTranscoder(
            ImageFormat imageFormat, boolean isResizingEnabled);
}
