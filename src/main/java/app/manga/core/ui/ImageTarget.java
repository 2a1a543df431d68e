package app.manga.core.ui;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * Glide target for a downloaded page file: once the file is ready it is shown in the
 * SubsamplingScaleImageView.
 */
public final class ImageTarget extends CustomViewTarget<SubsamplingScaleImageView, File> {

    public ImageTarget(SubsamplingScaleImageView view) {
        super(view);
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        view.setImage(ImageSource.uri(Uri.fromFile(resource)));
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
    }
}
