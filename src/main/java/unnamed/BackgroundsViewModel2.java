/*
 * Backs a background-video screen: it resolves a dependency component through a holder, takes the
 * repository and a cover cache from that component, and exposes the repository's download list as
 * LiveData of BackgroundVideo models. Whenever the mapping runs on a new download list, it first
 * hands the raw downloads to the playlist controller and then converts each one, so the controller
 * is updated before the converted list reaches observers. Cover models are built on demand and
 * memoised under a prefixed background id. The constructor must assign all three holders before it
 * reads the repository for the mapping, and onCleared clears the controller.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import com.jalvetec.app.app.JalveTecApplication;
import com.jalvetec.app.di.components.background.BackgroundComponent;
import com.jalvetec.app.data.backgrounds.db.BackgroundDownload;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BackgroundsViewModel2 extends JalvetecViewModel {
  public final ComponentHolderDelegate<BackgroundComponent> backgroundComponent;
  public final BackgroundPlaylistController backgroundCache;
  public final LiveData<List<BackgroundVideo>> backgroundVideos;
  public final ComponentHolderDelegate<HashMap<String, CoverModel>> coversModelCache;
  public final LiveData<Long> downloadedBytes;
  public final int mode;
  public final PreferencesRepository repositoryPreferences;
  public final ComponentHolderDelegate<BackgroundDataRepository> repositoryBackground;
  public final ComponentKey database;
  /**
   * Property descriptors handed to each holder's getValue: index 0 describes the component, 1 the
   * repository and 2 the cover cache, matching the three getters.
   */
  public static final KProperty[] $$delegatedProperties = {kotlin.jvm.internal.Reflection.property1(new PropertyReference1Impl(
      BackgroundsViewModel2.class, "backgroundComponent", "getBackgroundComponent()Lcom/jalvetec/app/di/components/background/BackgroundComponent;", 0)),
      kotlin.jvm.internal.Reflection.property1(new PropertyReference1Impl(BackgroundsViewModel2.class, "repositoryBackground", "getRepositoryBackground()Lcom/jalvetec/app/data/backgrounds/data/BackgroundDataContract$Repository;", 0)),
      kotlin.jvm.internal.Reflection.property1(new PropertyReference1Impl(BackgroundsViewModel2.class, "coversModelCache", "getCoversModelCache()Ljava/util/HashMap;", 0))};

  public final BackgroundComponent getBackgroundComponent() {
    return this.backgroundComponent.getValue(this, $$delegatedProperties[0]);
  }

  public final BackgroundDataRepository getRepositoryBackground() {
    return this.repositoryBackground.getValue(this, $$delegatedProperties[1]);
  }

  public final HashMap<String, CoverModel> getCoversModelCache() {
    return this.coversModelCache.getValue(this, $$delegatedProperties[2]);
  }

  /**
   * Static bridge used by the repository and cover-cache suppliers, so both read the one component
   * kept in backgroundComponent.
   */
  public static final BackgroundComponent access$getBackgroundComponent(BackgroundsViewModel2 viewModel) {
    return viewModel.getBackgroundComponent();
  }

  public BackgroundsViewModel2(int mode, PreferencesRepository appPreferences, Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(appPreferences, "repositoryPreferences");
    Intrinsics.checkNotNullParameter(application, "application");
    this.mode = mode;
    this.repositoryPreferences = appPreferences;
    // The component key is the background component, and getType returns it.
    this.database = ComponentKey.COMPANION.getBackgroundComponent();
    // The suppliers below are wrapped by lazyFactory.create. The repository and cover-cache
    // suppliers go through the component holder instead of calling getAppComponent again, so they
    // share its component.
    LazyFactory lazyFactory = LazyFactory.INSTANCE;
    final class BackgroundComponentProvider extends Lambda<BackgroundComponent> implements Supplier<BackgroundComponent> {
      public BackgroundComponentProvider() {
        super(0);
      }

      @Override
      public final BackgroundComponent get() {
        return BackgroundsViewModel2.this.getAppComponent().backgroundComponent();
      }
    }

    this.backgroundComponent = lazyFactory.create(new BackgroundComponentProvider());
    final class BackgroundRepositoryProvider extends Lambda<BackgroundDataRepository> implements Supplier<BackgroundDataRepository> {
      public BackgroundRepositoryProvider() {
        super(0);
      }

      @Override
      public final BackgroundDataRepository get() {
        return BackgroundsViewModel2.access$getBackgroundComponent(BackgroundsViewModel2.this).getRepository();
      }
    }

    this.repositoryBackground = lazyFactory.create(new BackgroundRepositoryProvider());
    final class CoversCacheProvider extends Lambda<HashMap<String, CoverModel>> implements Supplier<HashMap<String, CoverModel>> {
      public CoversCacheProvider() {
        super(0);
      }

      @Override
      public final HashMap<String, CoverModel> get() {
        return BackgroundsViewModel2.access$getBackgroundComponent(BackgroundsViewModel2.this).getCoversCache();
      }
    }

    this.coversModelCache = lazyFactory.create(new CoversCacheProvider());
    this.backgroundCache = new BackgroundPlaylistController(application);
    this.downloadedBytes = appPreferences.getBackgroundIdData();
    // The repository is read only after all three holders are assigned; placing this mapping
    // earlier would read repositoryBackground while it is still null.
    LiveData mapped = Transformations.map(getRepositoryBackground().getDownloads(), new androidx.arch.core.util.Function<List<BackgroundDownload>, List<BackgroundVideo>>() {
      @Override
      public final List<BackgroundVideo> apply(List<BackgroundDownload> list) {
        // The controller gets the unconverted downloads on every run of the mapping, which keeps
        // it in step with the list that observers receive.
        BackgroundsViewModel2.this.getBackgroundCache().setDownloads(list);
        // Sized to the input and filled in order: three downloads give three videos in the same
        // order, and an empty list gives an empty result.
        List<BackgroundVideo> collection = new ArrayList<>(list.size());
        Iterator<BackgroundDownload> iterator = list.iterator();
        while (iterator.hasNext()) {
          collection.add(iterator.next().toFilledModel());
        }
        return collection;
      }
    });
    Intrinsics.checkNotNullExpressionValue(mapped, "Transformations.map(this) { transform(it) }");
    this.backgroundVideos = mapped;
  }

  /**
   * Returns the cached cover for this video when one is present; otherwise it builds one from the
   * application and the video and stores it. The key is the cover prefix followed by the
   * background id, so prefix X with id 42 gives X42. The map comes from the component, so entries
   * last as long as the component keeps that map.
   */
  public final CoverModel buildCoverModel(BackgroundVideo backgroundVideo) {
    Intrinsics.checkNotNullParameter(backgroundVideo, "backgroundVideo");
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(BackgroundCoverViewModel.Companion.getPrefix());
    stringBuilder.append(backgroundVideo.getBackgroundId());
    String cacheKey = stringBuilder.toString();
    if (getCoversModelCache().containsKey(cacheKey)) {
      Object obj = getCoversModelCache().get(cacheKey);
      // A key that is present but mapped to null fails this check instead of being rebuilt.
      Intrinsics.checkNotNull(obj);
      Intrinsics.checkNotNullExpressionValue(obj, "coversModelCache[cacheKey]!!");
      return (CoverModel) obj;
    }
    Application application = getApplication();
    Intrinsics.checkNotNullExpressionValue(application, "getApplication<JalveTecApplication>()");
    // The application is cast to the app's own Application subclass, which fromBackgroundVideo
    // takes.
    CoverModel coverModel = CoverModel.fromBackgroundVideo((JalveTecApplication) application, backgroundVideo);
    getCoversModelCache().put(cacheKey, coverModel);
    return coverModel;
  }

  public final LiveData<List<BackgroundVideo>> getBackgroundVideos() {
    return this.backgroundVideos;
  }

  @Override
  public int getClientId() {
    return this.mode;
  }

  public final LiveData<Long> getDownloadedBytes() {
    return this.downloadedBytes;
  }

  public final BackgroundPlaylistController getBackgroundCache() {
    return this.backgroundCache;
  }

  public final void updateSyncTime(long j) {
    // Passes the value straight to setBackgroundSelectedId with no range check, so zero or
    // negative values are passed on as given.
    this.repositoryPreferences.setBackgroundSelectedId(j);
  }

  @Override
  public ComponentKey getType() {
    return this.database;
  }

  @Override
  public void onCleared() {
    // The playlist controller is created per view model, so it is cleared here after the base
    // cleanup has run.
    super.onCleared();
    this.backgroundCache.clear();
  }
}
