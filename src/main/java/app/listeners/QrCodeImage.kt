package app.listeners

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * A square QR code image of [text], [size] pixels wide, black on white, drawn with ZXing's QR
 * writer. The referral share tab shows the referrer link this way.
 */
class QrCodeImage {
    var size: Int = 0
    var text: String? = null
    /**
     * Both hasText and text must be set, because bitmap() refuses a non-null text while hasText is
     * false.
     */
    var hasText: Boolean = false

    /** Throws when there is no text to encode or the writer fails; the caller then shows a placeholder. */
    fun bitmap(): Bitmap {
        val content = text
        require(hasText && content != null) { "no text to encode" }
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        // Pixels are row-major: index i is column i % width, row i / width. With width 200, i =
        // 450 is column 50, row 2.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        // The size comes from the matrix rather than from size, since the writer can return a
        // larger matrix than requested.
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
