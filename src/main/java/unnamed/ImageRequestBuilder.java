/*
 * Request builder that narrows the return type of the GlideRequestBuilder chain methods to
 * ImageRequestBuilder, so a chain of option calls keeps this type without casts at the call site.
 * Each method delegates to the matching superclass method and casts its result. The cast succeeds
 * only if the superclass returns an ImageRequestBuilder instance, such as this object or a copy of
 * it; a superclass method returning a new builder of another class would throw ClassCastException
 * here. Three methods call a differently named superclass method: dontTransition, withTransition
 * and withTransitionOptions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class ImageRequestBuilder<TranscodeType> extends GlideRequestBuilder<TranscodeType> implements Cloneable {
    public ImageRequestBuilder(Glide glide, Presenter presenter, Class<TranscodeType> cls, Context context) {
        super(glide, presenter, cls, context);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // The cast depends on the superclass clone keeping the runtime class, so that a copy of an
        // ImageRequestBuilder is still one.
        return (ImageRequestBuilder) super.clone();
    }

    public ImageRequestBuilder<TranscodeType> dontTransition() {
        // Delegates to dontTransform, not to a transition method, whatever the name suggests.
        return (ImageRequestBuilder) super.dontTransform();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> decode(Class<?> cls) {
        return (ImageRequestBuilder) super.decode(cls);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
        return (ImageRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> error(int i) {
        return (ImageRequestBuilder) super.error(i);
    }


    public ImageRequestBuilder<TranscodeType> withTransition(RequestListener<TranscodeType> requestListener) {
        // Delegates to the superclass listener method, whereas addListener below delegates to
        // addListener.
        return (ImageRequestBuilder) super.listener(requestListener);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Drawable drawable) {
        return (ImageRequestBuilder) super.load(drawable);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Integer num) {
        // This Integer overload is chosen over load(Object) for a boxed Integer argument, so the
        // superclass Integer handling applies.
        return (ImageRequestBuilder) super.load(num);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        return (ImageRequestBuilder) super.addListener(requestListener);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Object obj) {
        return (ImageRequestBuilder) super.load(obj);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(String str) {
        return (ImageRequestBuilder) super.load(str);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> override(int i, int i2) {
        // Width and height are passed through unchanged; no range check is made here.
        return (ImageRequestBuilder) super.override(i, i2);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(int i) {
        return (ImageRequestBuilder) super.placeholder(i);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (ImageRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> priority(Priority priority) {
        return (ImageRequestBuilder) super.priority(priority);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> apply(RequestOptionsBase<?> options) {
        return (ImageRequestBuilder) super.apply(options);
    }

    @Override
    public <Y> ImageRequestBuilder<TranscodeType> set(Option<Y> option, Y y) {
        return (ImageRequestBuilder) super.set(option, y);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> signature(Key key) {
        return (ImageRequestBuilder) super.signature(key);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> sizeMultiplier(float f) {
        return (ImageRequestBuilder) super.sizeMultiplier(f);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean z) {
        return (ImageRequestBuilder) super.skipMemoryCache(z);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> thumbnail(GlideRequestBuilder<TranscodeType> glideRequestBuilder) {
        return (ImageRequestBuilder) super.thumbnail(glideRequestBuilder);
    }

    @Override
    @SafeVarargs
    public final ImageRequestBuilder<TranscodeType> thumbnail(GlideRequestBuilder<TranscodeType>... glideRequestBuilderArr) {
        return (ImageRequestBuilder) super.thumbnail(glideRequestBuilderArr);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> transform(ResourceTransformation<Bitmap> resourceTransformation) {
        return (ImageRequestBuilder) super.transform(resourceTransformation);
    }

    public ImageRequestBuilder<TranscodeType> withTransitionOptions(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Delegates to the superclass transition method; the different name does not change the
        // arguments or the result.
        return (ImageRequestBuilder) super.transition(transitionOptions);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean z) {
        return (ImageRequestBuilder) super.useAnimationPool(z);
    }
}
