/*
 * Stand-in for a page of the page-curl library (an OpenGL page-turn view that no registry here
 * serves): the picture or colour of each side of a page, which CurlView shows.
 */
package curl_page;

import android.graphics.Bitmap;

public class CurlPage {
    public static final int SIDE_BACK = 1;
    public static final int SIDE_FRONT = 2;

    Bitmap front;
    int frontColor;

    public void setTexture(Bitmap texture, int side) {
        if (side == SIDE_FRONT)
            front = texture;
    }

    /** Without the curl the back of a page is never shown, so only the front colour is kept. */
    public void setColor(int color, int side) {
        if (side == SIDE_FRONT)
            frontColor = color;
    }
}
