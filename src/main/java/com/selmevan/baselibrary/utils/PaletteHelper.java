/*
 * Picks a color from a bitmap with the androidx Palette library and paints it as a view's
 * background. Palette generation runs asynchronously with at most 10 colors. When it finishes,
 * index chooses the swatch: 1 dominant, 2 vibrant, 3 dark vibrant, 4 light vibrant, 5 muted, 6
 * dark muted, 7 light muted. A null bitmap, any other index, or a swatch the palette did not find
 * leaves the background unchanged.
 */
package com.selmevan.baselibrary.utils;

import android.graphics.Bitmap;
import android.view.View;

import androidx.palette.graphics.Palette;

public class PaletteHelper {

    public static void setPaletteColor(Bitmap bitmap, final View view ,final int index){
        if(bitmap==null){
            return;
        }
        // generate(listener) returns at once; the view changes only when onGenerated runs. A lower
        // maximumColorCount makes it faster but can leave some swatch profiles empty.
        Palette.from(bitmap).maximumColorCount(10).generate(new Palette.PaletteAsyncListener() {

            @Override
            public void onGenerated(Palette palette) {
                Palette.Swatch swatch = null;
                // For example, index 3 uses the darkest vibrant color found, and index 0 or 8
                // selects nothing.
                switch (index) {
                    case 1:
                        swatch = palette.getDominantSwatch();
                        break;
                    case 2:
                        swatch = palette.getVibrantSwatch();
                        break;
                    case 3:
                        swatch = palette.getDarkVibrantSwatch();
                        break;
                    case 4:
                        swatch = palette.getLightVibrantSwatch();
                        break;
                    case 5:
                        swatch = palette.getMutedSwatch();
                        break;
                    case 6:
                        swatch = palette.getDarkMutedSwatch();
                        break;
                    case 7:
                        swatch = palette.getLightMutedSwatch();
                        break;

                    default:
                        break;

                }
                // Palette returns null for any profile it could not match in the bitmap.
                if (swatch != null) {
                    view.setBackgroundColor(swatch.getRgb());
                }
            }
        });
    }
}
