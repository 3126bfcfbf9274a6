package ir.zentevia.app.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Base64;

import ir.zentevia.app.R;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Static helpers for encoding, decoding, watermarking and scaling bitmaps.
 */
public class ImageUtility {

    /**
     * Re-encodes as JPEG at quality 70, so transparency is lost and the Base64 text is of the
     * compressed bytes, not the raw pixels. Base64.DEFAULT inserts line breaks into long output.
     */
    public static String convertBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        byte[] byteArray = stream.toByteArray();

        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    public static Bitmap createBitmapFromPath(String path) {
        BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        // A mutable result lets callers draw onto the decoded bitmap.
        bitmapFactoryOptions.inMutable = true;
        return BitmapFactory.decodeFile(path, bitmapFactoryOptions);
    }

    /**
     * Draws the watermark logo, scaled to 139x62, into the bottom-right corner of the decoded
     * image and returns that same bitmap. If the file cannot be decoded, the Canvas constructor
     * fails on the null bitmap.
     */
    public static Bitmap createBitmapFromPath(Context context, String path) {
        BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        bitmapFactoryOptions.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, bitmapFactoryOptions);
        // Drawing on a Canvas requires the mutable bitmap requested above.
        Canvas canvas = new Canvas(bitmap);
        // These options are never passed to a decode call, so only the createScaledBitmap size
        // below sets the logo size.
        BitmapFactory.Options logoBitmapFactoryOptions = new BitmapFactory.Options();
        logoBitmapFactoryOptions.outWidth = 139;
        logoBitmapFactoryOptions.outHeight = 62;
        logoBitmapFactoryOptions.inMutable = true;
        Bitmap logo = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(),
                R.drawable.watermark_logo), 139, 62, true);
        // The offsets place the logo flush with the right and bottom edges; on an image smaller
        // than 139x62 they go negative and the logo is clipped.
        canvas.drawBitmap((logo), bitmap.getWidth() - logo.getWidth(), bitmap.getHeight() - logo.getHeight(), null);

        return bitmap;
    }

    /**
     * Maps a file format to a drawable of the same lowercase name when it is listed in
     * formats_with_icon, otherwise to "other_file". The drawable names must match the array
     * entries exactly.
     */
    public static Bitmap getDefaultImageOfVirtualProduct(Context context, String fileFormat) {
        String fileType = "other_file";
        if (Arrays.asList(context.getResources().getStringArray(R.array.formats_with_icon))
                .contains(fileFormat.toLowerCase())) {
            fileType = fileFormat.toLowerCase();
        }
        // getIdentifier returns 0 when no drawable has this name, and decodeResource then yields
        // null.
        int id = context.getResources().getIdentifier(fileType, "drawable",
                context.getPackageName());
        return BitmapFactory.decodeResource(context.getResources(), id);
    }

    /**
     * Reduce the size of the image, according to max width and max height it can take
     *
     * @param image        the source image
     * @param maxWidth     max width image can take
     * @param maxHeight    max height image can take
     */
    public static Bitmap resize(Bitmap image, int maxWidth, int maxHeight) {
        // Images already within bounds are returned as the same instance, not a copy.
        if (image.getWidth() <= maxWidth && image.getHeight() <= maxHeight) {
            return image;
        }
        float bmpRatio = (float) image.getWidth() / (float) image.getHeight();
        int finalWidth = 0;
        int finalHeight = 0;
        // Fits the limiting side. With max 800x600 and a 1000x500 image, the ratio is 2.0; 800/600
        // is about 1.33, which is not greater, so the width becomes 800 and the height 400.
        if ((float) maxWidth / (float) maxHeight > bmpRatio) {
            finalHeight = maxHeight;
            finalWidth = (int) ((float) finalHeight * bmpRatio);
        } else {
            finalWidth = maxWidth;
            finalHeight = (int) ((float) finalWidth / bmpRatio);
        }

        return Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true);
    }

    /**
     * Resize image according to priority of longer side
     *
     * @param requiredSize in pixle
     * @param width        of original CB
     * @param height       of original CB
     * @return scaled width and height
     */
    public static int[] resizeWithAspectRatio(int requiredSize, int width, int height) {
        // With required size 100 and a 400x200 input, this returns {100, 50}; with 200x400 it
        // returns {50, 100}. Integer division truncates, and inputs within the size come back
        // unchanged.
        int scaledWidth;//required size according to priority of A or B
        //Aspect Ratio
        if (width > requiredSize || height > requiredSize) {
            if (width > height) {
                scaledWidth = requiredSize;//met required size for priority X of A & B
                // Multiplying before dividing keeps precision, but large products can overflow
                // int.
                height = (scaledWidth * height) / width;//maintain aspect ratio
            } else {
                scaledWidth = (requiredSize * width) / height;//maintain aspect ratio
                height = requiredSize;//met required size for priority Y of A & B
            }
        } else {
            scaledWidth = width;
        }
        return new int[]{scaledWidth, height};
    }

    /**
     * Same computation as resize, kept as a separate entry point.
     */
    public static Bitmap resizeBitmap(Bitmap image, int maxWidth, int maxHeight) {
        if (image.getWidth() <= maxWidth && image.getHeight() <= maxHeight) {
            return image;
        }
        float bmpRatio = (float) image.getWidth() / (float) image.getHeight();
        int finalWidth = 0;
        int finalHeight = 0;
        if ((float) maxWidth / (float) maxHeight > bmpRatio) {
            finalHeight = maxHeight;
            finalWidth = (int) ((float) finalHeight * bmpRatio);
        } else {
            finalWidth = maxWidth;
            finalHeight = (int) ((float) finalWidth / bmpRatio);
        }
        return Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true);
    }
}
