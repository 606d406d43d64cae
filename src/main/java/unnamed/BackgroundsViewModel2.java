package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.jalvetec.app.app.JalveTecApplication;
import com.jalvetec.app.data.backgrounds.db.BackgroundDownload;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BackgroundsViewModel2 extends JalvetecViewModel {
  public final ComponentProvider2 backgroundComponent;
  public final BackgroundPlaylistController backgroundCache;
  public final LiveData<List<BackgroundVideo>> backgroundVideos;
  public final ComponentProvider2 coversModelCache;
  public final LiveData<Long> downloadedBytes;
  public final int mode;
  public final AppPreferences repositoryPreferences;
  public final ComponentProvider2 repositoryBackground;
  public final ComponentKey database;
  /**
   * Order matters: the getters index this array with 0 for the component, 1 for the repository and
   * 2 for the covers cache.
   */
  public static final Lookup[] $$delegatedProperties = {Reflection.g(new ReflectedFieldGetter(
      BackgroundsViewModel2.class, "backgroundComponent", "getBackgroundComponent()Lcom/jalvetec/app/di/components/background/BackgroundComponent;", 0)),
      Reflection.g(new ReflectedFieldGetter(BackgroundsViewModel2.class, "repositoryBackground", "getRepositoryBackground()Lcom/jalvetec/app/data/backgrounds/data/BackgroundDataContract$Repository;", 0)),
      Reflection.g(new ReflectedFieldGetter(BackgroundsViewModel2.class, "coversModelCache", "getCoversModelCache()Ljava/util/HashMap;", 0))};

  public final BackgroundComponent getBackgroundComponent() {
    return (BackgroundComponent) this.backgroundComponent.getValue(this, $$delegatedProperties[0]);
  }

  public final BackgroundDataRepository getRepositoryBackground() {
    return (BackgroundDataRepository) this.repositoryBackground.getValue(this, $$delegatedProperties[1]);
  }

  public final HashMap<String, CoverModel> getCoversModelCache() {
    return (HashMap) this.coversModelCache.getValue(this, $$delegatedProperties[2]);
  }

  public static final BackgroundComponent access$getBackgroundComponent(BackgroundsViewModel2 viewModel) {
    return viewModel.getBackgroundComponent();
  }

  public BackgroundsViewModel2(int mode, AppPreferences appPreferences, Application application) {
    super(application);
    Intrinsics.f(appPreferences, "repositoryPreferences");
    Intrinsics.f(application, "application");
    this.mode = mode;
    this.repositoryPreferences = appPreferences;
    // The component key is always the default one, and getComponentKey returns it.
    this.database = ComponentKey.Companion.getDefault();
    LazyFactory lazyFactory = LazyFactory.INSTANCE;
    // The repository and the covers cache are both taken from this lazily built component, so it
    // is created once and shared.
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
    // Calling getRepositoryBackground here builds the component and repository during
    // construction. This line must therefore stay after the lazy fields are assigned.
    LiveData mapped = Transformations.b(getRepositoryBackground().getDownloads(), new MapFunction() {
      // For every emitted download list, the playlist controller is updated first. The list is
      // then turned into BackgroundVideo items of the same size and order.
      @Override
      public final Object apply(Object o) {
        List list = (List) o;
        BackgroundsViewModel2.this.getBackgroundCache().updateDownloads(list);
        Collection collection = new ArrayList<>(IterableUtils.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
          collection.add(((BackgroundDownload) iterator.next()).toBackgroundVideo());
        }
        return collection;
      }
    });
    Intrinsics.e(mapped, "Transformations.map(this) { transform(it) }");
    this.backgroundVideos = mapped;
  }

  /**
   * Memoized by prefix plus background id in the component's covers map, so the same id returns
   * the same CoverModel.
   */
  public final CoverModel buildCoverModel(BackgroundVideo backgroundVideo) {
    Intrinsics.f(backgroundVideo, "backgroundVideo");
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(BackgroundCoverViewModel.Companion.getCacheKeyPrefix());
    stringBuilder.append(backgroundVideo.getBackgroundId());
    String cacheKey = stringBuilder.toString();
    if (getCoversModelCache().containsKey(cacheKey)) {
      Object obj = getCoversModelCache().get(cacheKey);
      Intrinsics.d(obj);
      Intrinsics.e(obj, "coversModelCache[cacheKey]!!");
      return (CoverModel) obj;
    }
    Application application = getApplication();
    Intrinsics.e(application, "getApplication<JalveTecApplication>()");
    CoverModel coverModel = CoverModel.Companion.fromBackgroundVideo((JalveTecApplication) application, backgroundVideo);
    getCoversModelCache().put(cacheKey, coverModel);
    return coverModel;
  }

  public final LiveData<List<BackgroundVideo>> getBackgroundVideos() {
    return this.backgroundVideos;
  }

  @Override
  public int getMode() {
    return this.mode;
  }

  public final LiveData<Long> getDownloadedBytes() {
    return this.downloadedBytes;
  }

  public final BackgroundPlaylistController getBackgroundCache() {
    return this.backgroundCache;
  }

  /**
   * Stores the given value as the selected background id in preferences.
   */
  public final void updateSyncTime(long j) {
    this.repositoryPreferences.setBackgroundSelectedId(j);
  }

  @Override
  public ComponentKey getComponentKey() {
    return this.database;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    this.backgroundCache.clear();
  }
}
