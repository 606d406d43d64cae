/*
 * Bottom sheet that lets the user take a profile photo with the camera or pick one from the
 * gallery, then hands the resulting File to a ProfileImageListener. Both Activity Result launchers
 * are registered in the constructor; button clicks set up in onViewCreated start them, and their
 * callbacks route through static forwarders to copyPickedImage or notifyPhotoCaptured. The camera
 * path writes into photoFile, which prepareCameraUri recreates, while the gallery path copies the
 * chosen stream to the same external-files path. Callers must open it through
 * show(FragmentManager, listener); with no listener, results are dropped and the sheet still
 * closes.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("SpellCheckingInspection")
public final class ProfileImageBottomSheet extends BaseBottomSheetFragment {


    /**
     * Launching opens the system content picker filtered by the MIME type passed in.
     */
    public final ActivityResultLauncher<String> galleryLauncher;
    /**
     * Takes a content Uri into which the camera app writes the captured image.
     */
    public final ActivityResultLauncher<Uri> cameraLauncher;
    public static final Companion companion = new Companion(null);
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    public ChoosePhotoBinding binding;
    /**
     * Set only by show; while null, images are not delivered.
     */
    public ProfileImageListener listener;
    /**
     * Capture target, created before the camera starts and handed to the listener after a
     * successful capture.
     */
    public File photoFile;
    public HashMap cache;

    public final ChoosePhotoBinding getBinding() {
        ChoosePhotoBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    /**
     * Deletes any earlier profileImage.jpg, creates an empty one in the activity's external files
     * directory, wraps it as a content Uri through FileProvider and starts the camera with it.
     * With no activity the parent is null and the name stands alone as a relative path. An
     * IOException is only printed, so the camera does not open; getUriForFile throws
     * IllegalArgumentException for an unconfigured authority or directory, which is not caught
     * here.
     */
    public final void prepareCameraUri(Context context) {
        try {
            Activity activity = this.getActivity();
            this.photoFile = new File(activity != null ? activity.getExternalFilesDir(null) : null, "profileImage.jpg");
            File file = this.photoFile;
            // These checks cannot fire here, since photoFile was assigned a new File just above.
            if (file == null) {
                Intrinsics.throwUninitializedPropertyAccessException("featurePhotoFile");
            }

            if (file.exists()) {
                file = this.photoFile;
                if (file == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("featurePhotoFile");
                }

                file.delete();
            }

            file = this.photoFile;
            if (file == null) {
                Intrinsics.throwUninitializedPropertyAccessException("featurePhotoFile");
            }

            file.createNewFile();
            File photo = this.photoFile;
            if (photo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("featurePhotoFile");
            }

            Uri photoURI = FileProvider.getUriForFile(context, "com.jalvetec.app.provider", photo);
            if (photoURI != null) {
                this.cameraLauncher.launch(photoURI);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Preparing the file also launches the camera.
     */
    public final void launchCamera(Context context) {
        this.prepareCameraUri(context);
    }

    public final void launchGallery() {
        this.galleryLauncher.launch("image/*");
    }

    /**
     * Copies the picked content via FileSaver, passes the saved File to the listener, then closes
     * the sheet. A missing activity, resolver or stream skips delivery but still dismisses; any
     * throwable instead propagates unchanged through rethrow and leaves the sheet open.
     */
    public final void copyPickedImage(Uri imageUri) {
        try {
            Activity activity = this.getActivity();
            if (activity != null) {
                ContentResolver resolver = activity.getContentResolver();
                if (resolver != null) {
                    InputStream inputStream = resolver.openInputStream(imageUri);
                    if (inputStream != null) {
                        StringBuilder path = new StringBuilder();
                        Activity current = this.getActivity();
                        // The path matches the camera file, so a later camera run deletes this
                        // copy.
                        File savedFile = FileSaver.INSTANCE.save(inputStream, path.append(current != null ? current.getExternalFilesDir(null) : null).append("/profileImage.jpg").toString());
                        ProfileImageListener imageListener = this.listener;
                        if (imageListener != null) {
                            imageListener.onImageReady(savedFile);
                        }
                    }
                }
            }

            // dismissAllowingStateLoss avoids the exception a plain dismiss raises once the host's
            // state is saved, which can happen when a result arrives late.
            this.dismissAllowingStateLoss();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Called only after a successful capture; a failure, including photoFile being unset, is
     * recorded with CrashReporter rather than thrown, and the sheet closes either way.
     */
    public final void notifyPhotoCaptured() {
        try {
            ProfileImageListener imageListener = this.listener;
            if (imageListener != null) {
                File file = this.photoFile;
                if (file == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("featurePhotoFile");
                }
                imageListener.onImageReady(file);
            }
        } catch (Exception e) {
            CrashReporter reporter = CrashReporter.getInstance();
            reporter.recordException(e);
        }

        this.dismissAllowingStateLoss();
    }

    /**
     * The listener is stored before super.show so it is in place when results return.
     */
    public final void show(FragmentManager fragmentManager, ProfileImageListener profileImageListener) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(profileImageListener, "profileImageListener");
        this.listener = profileImageListener;
        super.show(fragmentManager, "BottomSheetChoosePhoto");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root itself.
        this.binding = ChoosePhotoBinding.inflate(inflater, container, false);
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        this.binding = null;
        this.clearCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The camera path uses the button's own context for the FileProvider lookup.
        this.getBinding().btnFromCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                ProfileImageBottomSheet sheet = ProfileImageBottomSheet.this;
                TextView cameraButton = ProfileImageBottomSheet.getBindingOf(sheet).btnFromCamera;
                Context context = cameraButton.getContext();
                ProfileImageBottomSheet.launchCameraFor(sheet, context);
            }
        });
        this.getBinding().btnFromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                ProfileImageBottomSheet.onGalleryClicked(ProfileImageBottomSheet.this);
            }
        });
        this.getBinding().btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                ProfileImageBottomSheet.this.dismissAllowingStateLoss();
            }
        });
    }

    public void clearCache() {
        HashMap map = this.cache;
        if (map != null) {
            map.clear();
        }

    }

    /**
     * Static forwarders used by the anonymous listeners and result callbacks; each only delegates
     * to the matching instance method.
     */
    public static final ChoosePhotoBinding getBindingOf(ProfileImageBottomSheet sheet) {
        return sheet.getBinding();
    }

    public static final void launchCameraFor(ProfileImageBottomSheet sheet, Context context) {
        sheet.launchCamera(context);
    }

    public static final void onGalleryClicked(ProfileImageBottomSheet sheet) {
        sheet.launchGallery();
    }

    public static final void onImagePicked(ProfileImageBottomSheet sheet, Uri imageUri) {
        sheet.copyPickedImage(imageUri);
    }

    public static final void onCameraCaptured(ProfileImageBottomSheet sheet) {
        sheet.notifyPhotoCaptured();
    }

    /**
     * Registering in the constructor meets the Activity Result API rule that launchers be
     * registered before the fragment is created; launching later from clicks is then allowed.
     */
    public ProfileImageBottomSheet() {
        ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
            @Override
            public final void onActivityResult(Uri uri) {
                // A null Uri comes back when nothing was picked, so nothing is copied and the
                // sheet stays open.
                if (uri != null) {
                    ProfileImageBottomSheet.onImagePicked(ProfileImageBottomSheet.this, uri);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026imageUri)\n        }\n    }");
        this.galleryLauncher = launcher;
        launcher = this.registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
            @Override
            public final void onActivityResult(Boolean success) {
                // areEqual treats a null result like false, so only a confirmed capture is
                // reported; otherwise the sheet stays open.
                if (Intrinsics.areEqual(success, Boolean.TRUE)) {
                    ProfileImageBottomSheet.onCameraCaptured(ProfileImageBottomSheet.this);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026allback()\n        }\n    }");
        this.cameraLauncher = launcher;
    }

    // Lets checked exceptions pass without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable is thrown as-is; the RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Receives the image File from either the camera or the gallery path.
     */
    public interface ProfileImageListener {
        void onImageReady(File file);
    }
}
