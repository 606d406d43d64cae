/*
 * Exposes an ImageView's image matrix as an animatable Property.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {



    public final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }


    @Override
    public Matrix get(ImageView view) {
        // Each call copies into this one shared Matrix and returns it, so the next get overwrites
        // the previous result.
        matrix.set(view.getImageMatrix());
        return matrix;

    }

    @Override
    public void set(ImageView view, Matrix value) {
        view.setImageMatrix(value);
    }


}
