/*
 * Opens, checks and empties one SQLite database of 41 tables through the Room library, and hands
 * out one data-access object per table group. Each of the 40 getters builds its object on the
 * first request under a lock on this database instance and passes this database to the object's
 * constructor; later calls return the cached field without locking. createOpenHelper wires a
 * RoomOpenHelper delegate that creates every table at schema version 24, drops them all on a
 * destructive migration, turns on foreign-key enforcement at each open and compares every table's
 * real shape with the expected one. clearAllTables deletes every row of the same 41 tables in one
 * transaction, and createInvalidationTracker registers those table names so change observers are
 * told when they are written.
 */
package com.jalvetec.app.data.base;

import com.jalvetec.app.data.backgrounds.db.BackgroundDownload;
import com.jalvetec.app.data.bible.db.BibleChapter;
import com.jalvetec.app.data.dwell.db.Dwell;
import com.jalvetec.app.data.meditation.db.Meditation;
import com.jalvetec.app.data.meditation.db.MeditationCourse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.ReminderRoomDao;
import unnamed.SocialInvite;
import unnamed.StatsMoodEmotion;
import unnamed.StatsMoodEmotionDaoImpl;
import unnamed.SocialInviteDaoImpl;
import unnamed.StatsEntity;
import androidx.room.RoomOpenHelper;
import unnamed.StatsDao;
import unnamed.HomeCategory;
import unnamed.HomeCategoryDaoImpl;
import unnamed.BibleBook;
import unnamed.HomeCategoryMeditationCourseJoin;
import unnamed.BibleBookChapterJoin;
import unnamed.HomeCategoryMeditationCourseJoinDaoImpl;
import unnamed.Background;
import unnamed.BookChapterJoinDao;
import unnamed.HomeCategoryRestJoin;
import unnamed.BackgroundDaoImpl;
import unnamed.BibleBookDaoImpl;
import unnamed.HomeCategoryRestJoinDaoImpl;
import unnamed.BibleCategory;
import unnamed.EmotionMeditationCourseJoin;
import unnamed.BackgroundDownloadDaoImpl;
import unnamed.BibleCategoryBibleBookJoin;
import unnamed.MeditationCategory;
import unnamed.CheckUpOption;
import unnamed.EmotionMeditationCourseDaoImpl;
import unnamed.BibleCategoryJoinDao;
import com.jalvetec.app.data.dwell.db.DwellCategory;
import unnamed.MeditationCategoryDaoImpl;
import unnamed.CheckUpOptionDaoImpl;
import unnamed.BibleCategoryDaoImpl;
import unnamed.DwellCategoryDaoImpl;
import unnamed.MeditationCourseCategoryJoin;
import unnamed.CheckUpQuestion;
import unnamed.BibleChapterDao_Impl;
import unnamed.DwellCategoryJoin;
import unnamed.MeditationCourseCategoryJoinDao_Impl;
import unnamed.CheckUpQuestionDaoImpl;
import androidx.room.util.DBUtil;
import unnamed.BibleChapterVerseJoin;
import unnamed.DownloadRequest;
import unnamed.DwellCategoryJoinDaoImpl;
import unnamed.MeditationCourseDaoImpl;
import androidx.room.DatabaseConfiguration;
import unnamed.BibleChapterVerseJoinDaoImpl;
import unnamed.DownloadRequestDaoImpl;
import unnamed.DwellDaoImpl;
import unnamed.NoteLocal;
import unnamed.MeditationDaoImpl;
import unnamed.MenuUpdate;
import unnamed.DownloadStructure;
import unnamed.DwellDownload;
import unnamed.NoteLocalDaoImpl;
import unnamed.MeditationDownload;
import unnamed.UserProfile;
import unnamed.MenuUpdateDaoImpl;
import androidx.room.util.TableInfo;
import unnamed.DailyPlanDay;
import unnamed.DownloadItemDaoImpl;
import unnamed.DwellDownloadDaoImpl;
import unnamed.NoteRemote;
import unnamed.MeditationDownloadDaoImpl;
import unnamed.UserDaoImpl;
import unnamed.Emotion2;
import unnamed.BibleDailyPlanPassedDaoImpl;
import unnamed.NoteRemoteDaoImpl;
import unnamed.EmotionDaoImpl;
import unnamed.BibleTag;
import unnamed.NoteRemoteEmotionJoin;
import unnamed.MoodCheckerEmotionVerse;
import unnamed.BibleVerseDaoImpl;
import unnamed.NoteRemoteEmotionJoinDaoImpl;
import unnamed.MoodCheckerEmotionVerseDaoImpl;
import unnamed.MoodCheckerEmotionVerseJoin;
import androidx.room.InvalidationTracker;
import unnamed.MoodCheckerEmotionVerseJoinDaoImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import unnamed.StatsChart;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.StatsChartDaoImpl;
import androidx.room.RoomDatabase;
import unnamed.ReminderEntity;

/**
 * Supplies the three hooks RoomDatabase needs (open helper, table clearing, invalidation tracker)
 * plus the cached data-access objects. Each cache field is read by exactly one getter, and that
 * getter's return type, not the field name, tells what the field holds: moodCheckerEmotionDao, for
 * example, holds the BibleBook.BibleBookDao built by getMoodCheckerDao.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache for the BibleBookDaoImpl returned by getMoodCheckerDao, null until that getter first
   * runs. volatile lets a thread that reads the field outside the lock see the fully constructed
   * object stored by the thread that built it, which the unlocked fast path in every getter relies
   * on.
   */
  public volatile BibleBook.BibleBookDao moodCheckerEmotionDao;

  /**
   * Cache for the BibleCategoryJoinDao instance that getBackgroundDao builds and returns as the
   * BibleCategoryBibleBookJoinDao interface.
   */
  public volatile BibleCategoryBibleBookJoin.BibleCategoryBibleBookJoinDao suggestionDao;

  /**
   * Cache for the BibleCategoryDaoImpl handed out by getBibleBookDao, typed as
   * BibleCategory.CategoryDao.
   */
  public volatile BibleCategory.CategoryDao dwellCategoryDao;

  /**
   * Cache for the BibleChapterDao_Impl returned by getBibleChapterDao; stays null until the first
   * call to that getter.
   */
  public volatile BibleChapter.BibleChapterDao bibleChapterDao;

  /**
   * Cache for the BibleChapterVerseJoinDaoImpl returned by getBibleCategoryDao.
   */
  public volatile BibleChapterVerseJoin.BibleChapterVerseJoinDao bibleBookDao;

  /**
   * Cache for the BibleDailyPlanPassedDaoImpl that getBibleDailyPlanDao returns under the
   * DailyPlanDay.DailyPlanDao type.
   */
  public volatile DailyPlanDay.DailyPlanDao homeCategoryDao;

  /**
   * Cache for the BibleVerseDaoImpl returned by getBibleVerseDao as BibleTag.BibleVerseDao.
   */
  public volatile BibleTag.BibleVerseDao verseDao;

  /**
   * Cache for the CheckUpOptionDaoImpl that getNoteDao returns as
   * CheckUpOption.CheckUpOptionContract.
   */
  public volatile CheckUpOption.CheckUpOptionContract noteLocalDao;

  /**
   * Cache for the CheckUpQuestionDaoImpl returned by getNoteRemoteDao.
   */
  public volatile CheckUpQuestion.CheckUpQuestionDao noteRemoteDao;

  /**
   * Cache for the DownloadRequestDaoImpl returned by getMenuUpdateDao.
   */
  public volatile DownloadRequest.DownloadRequestDao statsDao;

  /**
   * Cache for the DownloadItemDaoImpl that getNoteEmotionJoinDao returns as
   * DownloadStructure.DownloadStructureDao.
   */
  public volatile DownloadStructure.DownloadStructureDao moodCheckerEmotionDao2;

  /**
   * Cache for the DwellCategoryDaoImpl returned by getBookmarkDao.
   */
  public volatile DwellCategory.DwellCategoryDao menuUpdateDao;

  /**
   * Cache for the DwellCategoryJoinDaoImpl returned by getMeditationCategoryDao.
   */
  public volatile DwellCategoryJoin.DwellCategoryJoinDao socialInviteDao;

  /**
   * Cache for the DwellDaoImpl returned by getDwellDao.
   */
  public volatile Dwell.DwellDao dwellDao;

  /**
   * Cache for the DwellDownloadDaoImpl returned by getDwellDownloadDao.
   */
  public volatile DwellDownload.DwellDownloadDao statsMoodDao;

  /**
   * Cache for the HomeCategoryDaoImpl that getEmotionDao returns as HomeCategory.HomeCategoryDao.
   */
  public volatile HomeCategory.HomeCategoryDao bibleCategoryDao;

  /**
   * Cache for the HomeCategoryMeditationCourseJoinDaoImpl returned by getFeedBackDao.
   */
  public volatile HomeCategoryMeditationCourseJoin.HomeCategoryMeditationCourseJoinDao homeCategoryMeditationDao;

  /**
   * Cache for the HomeCategoryRestJoinDaoImpl returned by getFeedBackRestJoinDao.
   */
  public volatile HomeCategoryRestJoin.HomeCategoryRestJoinDao homeCategoryRestDao;

  /**
   * Cache for the SocialInviteDaoImpl handed out by getPrayerCategoryDao.
   */
  public volatile SocialInvite.Repository jalvetecUserDao;

  /**
   * Cache for the StatsDao instance that getPlanDao returns as StatsEntity.StatsEntityDao.
   */
  public volatile StatsEntity.StatsEntityDao bibleDailyPlanDao;

  /**
   * Cache for the EmotionMeditationCourseDaoImpl returned by getMeditationJoinDao.
   */
  public volatile EmotionMeditationCourseJoin.EmotionMeditationCourseDao bibleDailyPlanPassedDao;

  /**
   * Cache for the ReminderRoomDao instance returned by getPrayerDao as ReminderEntity.ReminderDao.
   */
  public volatile ReminderEntity.ReminderDao reminderDao;

  /**
   * Cache for the BookChapterJoinDao instance returned by getDownloadDao.
   */
  public volatile BibleBookChapterJoin.BibleBookChapterJoinDao moodCheckerEmotionVerseDao;

  /**
   * Cache for the MoodCheckerEmotionVerseJoinDaoImpl returned by getDailyStatsDao.
   */
  public volatile MoodCheckerEmotionVerseJoin.MoodCheckerEmotionVerseJoinDao bibleChapterVerseDao;

  /**
   * Cache for the NoteRemoteDaoImpl that getQuizDao returns as NoteRemote.NoteRemoteStore.
   */
  public volatile NoteRemote.NoteRemoteStore downloadItemDao;

  /**
   * Cache for the NoteLocalDaoImpl that getAnswerDao returns as NoteLocal.NoteLocalRepository.
   */
  public volatile NoteLocal.NoteLocalRepository backgroundDao;

  /**
   * Cache for the NoteRemoteEmotionJoinDaoImpl returned by getQuizResultDao.
   */
  public volatile NoteRemoteEmotionJoin.NoteRemoteEmotionJoinDao downloadAssetDao;

  /**
   * Cache for the BackgroundDaoImpl returned by getPlayerDao.
   */
  public volatile Background.BackgroundDao moodDao;

  /**
   * Cache for the BackgroundDownloadDaoImpl returned by getBackgroundDownloadDao as
   * BackgroundDownload.Dao.
   */
  public volatile BackgroundDownload.Dao backgroundDownloadDao;

  /**
   * Cache for the MeditationDaoImpl returned by getMeditationEntryDao.
   */
  public volatile Meditation.MeditationDao meditationDao;

  /**
   * Cache for the MeditationCourseDaoImpl returned by getCourseDao.
   */
  public volatile MeditationCourse.MeditationCourseDao meditationCourseDao;

  /**
   * Cache for the MeditationCategoryDaoImpl returned by getDownloadItemDao.
   */
  public volatile MeditationCategory.MeditationCategoryDao meditationCategoryDao;

  /**
   * Cache for the MeditationCourseCategoryJoinDao_Impl returned by getDownloadRequestDao.
   */
  public volatile MeditationCourseCategoryJoin.MeditationCourseCategoryJoinDao meditationCourseCategoryDao;

  /**
   * Cache for the MeditationDownloadDaoImpl returned by getAssetDao.
   */
  public volatile MeditationDownload.MeditationDownloadDao meditationDownloadDao;

  /**
   * Cache for the MenuUpdateDaoImpl returned by getMoodDao.
   */
  public volatile MenuUpdate.MenuUpdateDao checkUpQuestionDao;

  /**
   * Cache for the EmotionDaoImpl that getReminderDao returns as Emotion2.EmotionDao.
   */
  public volatile Emotion2.EmotionDao checkUpOptionDao;

  /**
   * Cache for the MoodCheckerEmotionVerseDaoImpl returned by getCourseProgressDao.
   */
  public volatile MoodCheckerEmotionVerse.MoodCheckerEmotionVerseDao bibleBookChapterDao;

  /**
   * Cache for the StatsChartDaoImpl returned by getHabitLogDao.
   */
  public volatile StatsChart.StatsChartDao statsChartDao;

  /**
   * Cache for the StatsMoodEmotionDaoImpl returned by getStatsMoodEmotionDao.
   */
  public volatile StatsMoodEmotion.StatsMoodEmotionDao statsMoodEmotionDao;

  /**
   * Cache for the UserDaoImpl returned by getSettingsDao.
   */
  public volatile UserProfile.UserDao userDao;

  /**
   * getPlayerDao returns the BackgroundDaoImpl kept in moodDao, building it on the first
   * call.
   */
  @Override
  public Background.BackgroundDao getPlayerDao() {
    // Fast path: once moodDao is set, callers return it without taking any lock. Because the field
    // is volatile, this unlocked read sees the object exactly as the building thread left it.
    if (moodDao != null) {
      return moodDao;
    } else {
      // Every getter in this class locks the same object, this database, so two threads asking for
      // two different objects for the first time also wait for each other; after the first build
      // no getter enters this block again.
      synchronized(this) {
        // Tested a second time under the lock because another thread may have built the object
        // between the unlocked check and this point; without this test two BackgroundDaoImpl
        // instances could be made and one caller would hold a copy nobody else sees.
        if(moodDao == null) {
          // The constructor receives this database. If it throws, moodDao stays null and the next
          // call repeats the attempt.
          moodDao = new BackgroundDaoImpl(this);
        }
        // Returning the field rather than a local keeps every caller on the single stored
        // instance.
        return moodDao;
      }
    }
  }

  /**
   * getBookmarkDao returns the DwellCategoryDaoImpl held in menuUpdateDao, built on the first call
   * with the same unlocked check, lock and second check as getPlayerDao, and seen by callers only
   * through the DwellCategory.DwellCategoryDao interface.
   */
  @Override
  public DwellCategory.DwellCategoryDao getBookmarkDao() {
    if (menuUpdateDao != null) {
      return menuUpdateDao;
    } else {
      synchronized(this) {
        if(menuUpdateDao == null) {
          menuUpdateDao = new DwellCategoryDaoImpl(this);
        }
        return menuUpdateDao;
      }
    }
  }

  /**
   * getMoodCheckerDao returns the BibleBookDaoImpl held in moodCheckerEmotionDao; the first caller
   * builds it under the lock on this database, and later callers take the unlocked path.
   */
  @Override
  public BibleBook.BibleBookDao getMoodCheckerDao() {
    if (moodCheckerEmotionDao != null) {
      return moodCheckerEmotionDao;
    } else {
      synchronized(this) {
        if(moodCheckerEmotionDao == null) {
          moodCheckerEmotionDao = new BibleBookDaoImpl(this);
        }
        return moodCheckerEmotionDao;
      }
    }
  }

  /**
   * getBackgroundDao returns a BibleCategoryJoinDao, stored in suggestionDao and typed as
   * BibleCategoryBibleBookJoin.BibleCategoryBibleBookJoinDao; concurrent first callers both end up
   * with the one instance built inside the lock.
   */
  @Override
  public BibleCategoryBibleBookJoin.BibleCategoryBibleBookJoinDao getBackgroundDao() {
    if (suggestionDao != null) {
      return suggestionDao;
    } else {
      synchronized(this) {
        if(suggestionDao == null) {
          suggestionDao = new BibleCategoryJoinDao(this);
        }
        return suggestionDao;
      }
    }
  }

  /**
   * getBibleBookDao hands out the BibleCategoryDaoImpl kept in dwellCategoryDao, typed as
   * BibleCategory.CategoryDao, building it once on first demand.
   */
  @Override
  public BibleCategory.CategoryDao getBibleBookDao() {
    if (dwellCategoryDao != null) {
      return dwellCategoryDao;
    } else {
      synchronized(this) {
        if(dwellCategoryDao == null) {
          dwellCategoryDao = new BibleCategoryDaoImpl(this);
        }
        return dwellCategoryDao;
      }
    }
  }

  /**
   * getBibleChapterDao returns the BibleChapterDao_Impl cached in bibleChapterDao, created inside
   * the shared lock the first time it is asked for.
   */
  @Override
  public BibleChapter.BibleChapterDao getBibleChapterDao() {
    if (bibleChapterDao != null) {
      return bibleChapterDao;
    } else {
      synchronized(this) {
        if(bibleChapterDao == null) {
          bibleChapterDao = new BibleChapterDao_Impl(this);
        }
        return bibleChapterDao;
      }
    }
  }

  /**
   * getBibleCategoryDao returns the BibleChapterVerseJoinDaoImpl cached in bibleBookDao, whose
   * declared type is BibleChapterVerseJoin.BibleChapterVerseJoinDao.
   */
  @Override
  public BibleChapterVerseJoin.BibleChapterVerseJoinDao getBibleCategoryDao() {
    if (bibleBookDao != null) {
      return bibleBookDao;
    } else {
      synchronized(this) {
        if(bibleBookDao == null) {
          bibleBookDao = new BibleChapterVerseJoinDaoImpl(this);
        }
        return bibleBookDao;
      }
    }
  }

  /**
   * getBibleDailyPlanDao returns a BibleDailyPlanPassedDaoImpl, stored in homeCategoryDao and
   * exposed only as DailyPlanDay.DailyPlanDao.
   */
  @Override
  public DailyPlanDay.DailyPlanDao getBibleDailyPlanDao() {
    if (homeCategoryDao != null) {
      return homeCategoryDao;
    } else {
      synchronized(this) {
        if(homeCategoryDao == null) {
          homeCategoryDao = new BibleDailyPlanPassedDaoImpl(this);
        }
        return homeCategoryDao;
      }
    }
  }

  /**
   * getBibleVerseDao returns the BibleVerseDaoImpl held in verseDao, typed as
   * BibleTag.BibleVerseDao and built once under the lock.
   */
  @Override
  public BibleTag.BibleVerseDao getBibleVerseDao() {
    if (verseDao != null) {
      return verseDao;
    } else {
      synchronized(this) {
        if(verseDao == null) {
          verseDao = new BibleVerseDaoImpl(this);
        }
        return verseDao;
      }
    }
  }

  /**
   * getNoteDao returns the CheckUpOptionDaoImpl held in noteLocalDao under the
   * CheckUpOption.CheckUpOptionContract type.
   */
  @Override
  public CheckUpOption.CheckUpOptionContract getNoteDao() {
    if (noteLocalDao != null) {
      return noteLocalDao;
    } else {
      synchronized(this) {
        if(noteLocalDao == null) {
          noteLocalDao = new CheckUpOptionDaoImpl(this);
        }
        return noteLocalDao;
      }
    }
  }

  /**
   * getNoteRemoteDao returns the CheckUpQuestionDaoImpl held in noteRemoteDao, typed as
   * CheckUpQuestion.CheckUpQuestionDao.
   */
  @Override
  public CheckUpQuestion.CheckUpQuestionDao getNoteRemoteDao() {
    if (noteRemoteDao != null) {
      return noteRemoteDao;
    } else {
      synchronized(this) {
        if(noteRemoteDao == null) {
          noteRemoteDao = new CheckUpQuestionDaoImpl(this);
        }
        return noteRemoteDao;
      }
    }
  }

  /**
   * getMenuUpdateDao returns the DownloadRequestDaoImpl held in statsDao, typed as
   * DownloadRequest.DownloadRequestDao.
   */
  @Override
  public DownloadRequest.DownloadRequestDao getMenuUpdateDao() {
    if (statsDao != null) {
      return statsDao;
    } else {
      synchronized(this) {
        if(statsDao == null) {
          statsDao = new DownloadRequestDaoImpl(this);
        }
        return statsDao;
      }
    }
  }

  /**
   * getNoteEmotionJoinDao returns the DownloadItemDaoImpl held in moodCheckerEmotionDao2, typed as
   * DownloadStructure.DownloadStructureDao.
   */
  @Override
  public DownloadStructure.DownloadStructureDao getNoteEmotionJoinDao() {
    if (moodCheckerEmotionDao2 != null) {
      return moodCheckerEmotionDao2;
    } else {
      synchronized(this) {
        if(moodCheckerEmotionDao2 == null) {
          moodCheckerEmotionDao2 = new DownloadItemDaoImpl(this);
        }
        return moodCheckerEmotionDao2;
      }
    }
  }

  /**
   * getMeditationCategoryDao returns the DwellCategoryJoinDaoImpl held in socialInviteDao, typed
   * as DwellCategoryJoin.DwellCategoryJoinDao.
   */
  @Override
  public DwellCategoryJoin.DwellCategoryJoinDao getMeditationCategoryDao() {
    if (socialInviteDao != null) {
      return socialInviteDao;
    } else {
      synchronized(this) {
        if(socialInviteDao == null) {
          socialInviteDao = new DwellCategoryJoinDaoImpl(this);
        }
        return socialInviteDao;
      }
    }
  }

  /**
   * getDwellDao returns the DwellDaoImpl held in dwellDao; the lock is taken only while that field
   * is still null.
   */
  @Override
  public Dwell.DwellDao getDwellDao() {
    if (dwellDao != null) {
      return dwellDao;
    } else {
      synchronized(this) {
        if(dwellDao == null) {
          dwellDao = new DwellDaoImpl(this);
        }
        return dwellDao;
      }
    }
  }

  /**
   * getDwellDownloadDao returns the DwellDownloadDaoImpl held in statsMoodDao, typed as
   * DwellDownload.DwellDownloadDao.
   */
  @Override
  public DwellDownload.DwellDownloadDao getDwellDownloadDao() {
    if (statsMoodDao != null) {
      return statsMoodDao;
    } else {
      synchronized(this) {
        if(statsMoodDao == null) {
          statsMoodDao = new DwellDownloadDaoImpl(this);
        }
        return statsMoodDao;
      }
    }
  }

  /**
   * getEmotionDao returns the HomeCategoryDaoImpl held in bibleCategoryDao, typed as
   * HomeCategory.HomeCategoryDao.
   */
  @Override
  public HomeCategory.HomeCategoryDao getEmotionDao() {
    if (bibleCategoryDao != null) {
      return bibleCategoryDao;
    } else {
      synchronized(this) {
        if(bibleCategoryDao == null) {
          bibleCategoryDao = new HomeCategoryDaoImpl(this);
        }
        return bibleCategoryDao;
      }
    }
  }

  /**
   * getFeedBackDao returns the HomeCategoryMeditationCourseJoinDaoImpl held in
   * homeCategoryMeditationDao, built on the first call.
   */
  @Override
  public HomeCategoryMeditationCourseJoin.HomeCategoryMeditationCourseJoinDao getFeedBackDao() {
    if (homeCategoryMeditationDao != null) {
      return homeCategoryMeditationDao;
    } else {
      synchronized(this) {
        if(homeCategoryMeditationDao == null) {
          homeCategoryMeditationDao = new HomeCategoryMeditationCourseJoinDaoImpl(this);
        }
        return homeCategoryMeditationDao;
      }
    }
  }

  /**
   * getFeedBackRestJoinDao returns the HomeCategoryRestJoinDaoImpl held in homeCategoryRestDao,
   * built on the first call.
   */
  @Override
  public HomeCategoryRestJoin.HomeCategoryRestJoinDao getFeedBackRestJoinDao() {
    if (homeCategoryRestDao != null) {
      return homeCategoryRestDao;
    } else {
      synchronized(this) {
        if(homeCategoryRestDao == null) {
          homeCategoryRestDao = new HomeCategoryRestJoinDaoImpl(this);
        }
        return homeCategoryRestDao;
      }
    }
  }

  /**
   * getPlanDao returns a StatsDao instance, stored in bibleDailyPlanDao and exposed as
   * StatsEntity.StatsEntityDao.
   */
  @Override
  public StatsEntity.StatsEntityDao getPlanDao() {
    if (bibleDailyPlanDao != null) {
      return bibleDailyPlanDao;
    } else {
      synchronized(this) {
        if(bibleDailyPlanDao == null) {
          bibleDailyPlanDao = new StatsDao(this);
        }
        return bibleDailyPlanDao;
      }
    }
  }

  /**
   * getMeditationJoinDao returns the EmotionMeditationCourseDaoImpl held in
   * bibleDailyPlanPassedDao, typed as EmotionMeditationCourseJoin.EmotionMeditationCourseDao.
   */
  @Override
  public EmotionMeditationCourseJoin.EmotionMeditationCourseDao getMeditationJoinDao() {
    if (bibleDailyPlanPassedDao != null) {
      return bibleDailyPlanPassedDao;
    } else {
      synchronized(this) {
        if(bibleDailyPlanPassedDao == null) {
          bibleDailyPlanPassedDao = new EmotionMeditationCourseDaoImpl(this);
        }
        return bibleDailyPlanPassedDao;
      }
    }
  }

  /**
   * getDownloadItemDao returns the MeditationCategoryDaoImpl held in meditationCategoryDao, typed
   * as MeditationCategory.MeditationCategoryDao.
   */
  @Override
  public MeditationCategory.MeditationCategoryDao getDownloadItemDao() {
    if (meditationCategoryDao != null) {
      return meditationCategoryDao;
    } else {
      synchronized(this) {
        if(meditationCategoryDao == null) {
          meditationCategoryDao = new MeditationCategoryDaoImpl(this);
        }
        return meditationCategoryDao;
      }
    }
  }

  /**
   * getDownloadRequestDao returns the MeditationCourseCategoryJoinDao_Impl held in
   * meditationCourseCategoryDao, typed as the course-category join interface.
   */
  @Override
  public MeditationCourseCategoryJoin.MeditationCourseCategoryJoinDao getDownloadRequestDao() {
    if (meditationCourseCategoryDao != null) {
      return meditationCourseCategoryDao;
    } else {
      synchronized(this) {
        if(meditationCourseCategoryDao == null) {
          meditationCourseCategoryDao = new MeditationCourseCategoryJoinDao_Impl(this);
        }
        return meditationCourseCategoryDao;
      }
    }
  }

  /**
   * getCourseDao returns the MeditationCourseDaoImpl held in meditationCourseDao.
   */
  @Override
  public MeditationCourse.MeditationCourseDao getCourseDao() {
    if (meditationCourseDao != null) {
      return meditationCourseDao;
    } else {
      synchronized(this) {
        if(meditationCourseDao == null) {
          meditationCourseDao = new MeditationCourseDaoImpl(this);
        }
        return meditationCourseDao;
      }
    }
  }

  /**
   * getMeditationEntryDao returns the MeditationDaoImpl held in meditationDao.
   */
  @Override
  public Meditation.MeditationDao getMeditationEntryDao() {
    if (meditationDao != null) {
      return meditationDao;
    } else {
      synchronized(this) {
        if(meditationDao == null) {
          meditationDao = new MeditationDaoImpl(this);
        }
        return meditationDao;
      }
    }
  }

  /**
   * getAssetDao returns the MeditationDownloadDaoImpl held in meditationDownloadDao, typed as
   * MeditationDownload.MeditationDownloadDao.
   */
  @Override
  public MeditationDownload.MeditationDownloadDao getAssetDao() {
    if (meditationDownloadDao != null) {
      return meditationDownloadDao;
    } else {
      synchronized(this) {
        if(meditationDownloadDao == null) {
          meditationDownloadDao = new MeditationDownloadDaoImpl(this);
        }
        return meditationDownloadDao;
      }
    }
  }

  /**
   * getMoodDao returns the MenuUpdateDaoImpl held in checkUpQuestionDao, typed as
   * MenuUpdate.MenuUpdateDao.
   */
  @Override
  public MenuUpdate.MenuUpdateDao getMoodDao() {
    if (checkUpQuestionDao != null) {
      return checkUpQuestionDao;
    } else {
      synchronized(this) {
        if(checkUpQuestionDao == null) {
          checkUpQuestionDao = new MenuUpdateDaoImpl(this);
        }
        return checkUpQuestionDao;
      }
    }
  }

  /**
   * getReminderDao returns the EmotionDaoImpl held in checkUpOptionDao, typed as
   * Emotion2.EmotionDao.
   */
  @Override
  public Emotion2.EmotionDao getReminderDao() {
    if (checkUpOptionDao != null) {
      return checkUpOptionDao;
    } else {
      synchronized(this) {
        if(checkUpOptionDao == null) {
          checkUpOptionDao = new EmotionDaoImpl(this);
        }
        return checkUpOptionDao;
      }
    }
  }

  /**
   * getCourseProgressDao returns the MoodCheckerEmotionVerseDaoImpl held in bibleBookChapterDao,
   * typed as MoodCheckerEmotionVerse.MoodCheckerEmotionVerseDao.
   */
  @Override
  public MoodCheckerEmotionVerse.MoodCheckerEmotionVerseDao getCourseProgressDao() {
    if (bibleBookChapterDao != null) {
      return bibleBookChapterDao;
    } else {
      synchronized(this) {
        if(bibleBookChapterDao == null) {
          bibleBookChapterDao = new MoodCheckerEmotionVerseDaoImpl(this);
        }
        return bibleBookChapterDao;
      }
    }
  }

  /**
   * getDailyStatsDao returns the MoodCheckerEmotionVerseJoinDaoImpl held in bibleChapterVerseDao.
   */
  @Override
  public MoodCheckerEmotionVerseJoin.MoodCheckerEmotionVerseJoinDao getDailyStatsDao() {
    if (bibleChapterVerseDao != null) {
      return bibleChapterVerseDao;
    } else {
      synchronized(this) {
        if(bibleChapterVerseDao == null) {
          bibleChapterVerseDao = new MoodCheckerEmotionVerseJoinDaoImpl(this);
        }
        return bibleChapterVerseDao;
      }
    }
  }

  /**
   * getAnswerDao returns the NoteLocalDaoImpl held in backgroundDao, typed as
   * NoteLocal.NoteLocalRepository.
   */
  @Override
  public NoteLocal.NoteLocalRepository getAnswerDao() {
    if (backgroundDao != null) {
      return backgroundDao;
    } else {
      synchronized(this) {
        if(backgroundDao == null) {
          backgroundDao = new NoteLocalDaoImpl(this);
        }
        return backgroundDao;
      }
    }
  }

  /**
   * getQuizDao returns the NoteRemoteDaoImpl held in downloadItemDao, typed as
   * NoteRemote.NoteRemoteStore.
   */
  @Override
  public NoteRemote.NoteRemoteStore getQuizDao() {
    if (downloadItemDao != null) {
      return downloadItemDao;
    } else {
      synchronized(this) {
        if(downloadItemDao == null) {
          downloadItemDao = new NoteRemoteDaoImpl(this);
        }
        return downloadItemDao;
      }
    }
  }

  /**
   * getQuizResultDao returns the NoteRemoteEmotionJoinDaoImpl held in downloadAssetDao, typed as
   * NoteRemoteEmotionJoin.NoteRemoteEmotionJoinDao.
   */
  @Override
  public NoteRemoteEmotionJoin.NoteRemoteEmotionJoinDao getQuizResultDao() {
    if (downloadAssetDao != null) {
      return downloadAssetDao;
    } else {
      synchronized(this) {
        if(downloadAssetDao == null) {
          downloadAssetDao = new NoteRemoteEmotionJoinDaoImpl(this);
        }
        return downloadAssetDao;
      }
    }
  }

  /**
   * getPrayerCategoryDao returns the SocialInviteDaoImpl kept in jalvetecUserDao, typed as
   * SocialInvite.Repository.
   */
  @Override
  public SocialInvite.Repository getPrayerCategoryDao() {
    if (jalvetecUserDao != null) {
      return jalvetecUserDao;
    } else {
      synchronized(this) {
        // Same second check as every other getter; it keeps two racing first callers from each
        // constructing a SocialInviteDaoImpl.
        if(jalvetecUserDao == null) {
          jalvetecUserDao = new SocialInviteDaoImpl(this);
        }
        return jalvetecUserDao;
      }
    }
  }

  /**
   * getDownloadDao returns the BookChapterJoinDao kept in moodCheckerEmotionVerseDao.
   */
  @Override
  public BibleBookChapterJoin.BibleBookChapterJoinDao getDownloadDao() {
    if (moodCheckerEmotionVerseDao != null) {
      return moodCheckerEmotionVerseDao;
    } else {
      synchronized(this) {
        if(moodCheckerEmotionVerseDao == null) {
          // BookChapterJoinDao is built with this database, like every other cached object here.
          moodCheckerEmotionVerseDao = new BookChapterJoinDao(this);
        }
        return moodCheckerEmotionVerseDao;
      }
    }
  }

  /**
   * getHabitLogDao returns the StatsChartDaoImpl held in statsChartDao, typed as
   * StatsChart.StatsChartDao.
   */
  @Override
  public StatsChart.StatsChartDao getHabitLogDao() {
    if (statsChartDao != null) {
      return statsChartDao;
    } else {
      synchronized(this) {
        if(statsChartDao == null) {
          statsChartDao = new StatsChartDaoImpl(this);
        }
        return statsChartDao;
      }
    }
  }

  /**
   * getSettingsDao returns the UserDaoImpl kept in userDao, built once under the shared lock.
   */
  @Override
  public UserProfile.UserDao getSettingsDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        // Only the first thread to reach this test with userDao still null constructs the
        // UserDaoImpl; a second waiting thread finds it set and skips construction.
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * getBackgroundDownloadDao returns the BackgroundDownloadDaoImpl held in backgroundDownloadDao,
   * typed as BackgroundDownload.Dao.
   */
  @Override
  public BackgroundDownload.Dao getBackgroundDownloadDao() {
    if (backgroundDownloadDao != null) {
      return backgroundDownloadDao;
    } else {
      synchronized(this) {
        if(backgroundDownloadDao == null) {
          backgroundDownloadDao = new BackgroundDownloadDaoImpl(this);
        }
        return backgroundDownloadDao;
      }
    }
  }

  /**
   * getPrayerDao returns a ReminderRoomDao, stored in reminderDao and typed as
   * ReminderEntity.ReminderDao.
   */
  @Override
  public ReminderEntity.ReminderDao getPrayerDao() {
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        if(reminderDao == null) {
          reminderDao = new ReminderRoomDao(this);
        }
        return reminderDao;
      }
    }
  }

  /**
   * getStatsMoodEmotionDao returns the StatsMoodEmotionDaoImpl held in statsMoodEmotionDao, built
   * on the first call.
   */
  @Override
  public StatsMoodEmotion.StatsMoodEmotionDao getStatsMoodEmotionDao() {
    if (statsMoodEmotionDao != null) {
      return statsMoodEmotionDao;
    } else {
      synchronized(this) {
        if(statsMoodEmotionDao == null) {
          statsMoodEmotionDao = new StatsMoodEmotionDaoImpl(this);
        }
        return statsMoodEmotionDao;
      }
    }
  }

  /**
   * Builds the SupportSQLiteOpenHelper that RoomDatabase uses for its connections. The context and
   * file name come from config, and the callback is a RoomOpenHelper whose anonymous delegate
   * below defines schema version 24: how to create, drop, open, pre-migrate, validate and
   * post-migrate the database.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 24 given to the delegate is the schema version that RoomOpenHelper compares with the
    // file's stored version to choose between creating, migrating or dropping. The two strings
    // passed after the delegate are identity hashes; the first must stay identical to the value
    // createAllTables writes into room_master_table, since RoomOpenHelper checks the stored value
    // against them when a file is opened.
    final SupportSQLiteOpenHelper.Configuration _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(new RoomOpenHelper(config, new RoomOpenHelper.Delegate(24) {
          // Runs for a brand-new file. Every statement carries IF NOT EXISTS, so rerunning it over
          // a partly built schema only adds what is missing; it never alters a table that already
          // exists with other columns, and such a table would instead be caught by
          // onValidateSchema.
          @Override
          public void createAllTables(SupportSQLiteDatabase db) {
            // verse has no foreign keys and no indexes, and its five columns match bible_verse
            // exactly. Its position column is TEXT, whereas most other tables keep position as
            // INTEGER.
            db.execSQL("CREATE TABLE IF NOT EXISTS `verse` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `language` TEXT NOT NULL, `position` TEXT NOT NULL, `location` TEXT, PRIMARY KEY(`id`))");
            // note_remote takes ids from the caller (no AUTOINCREMENT). moodCheckerId is a
            // nullable INTEGER with no foreign key, so its value is never checked against
            // mood_checker_emotion.
            db.execSQL("CREATE TABLE IF NOT EXISTS `note_remote` (`id` INTEGER NOT NULL, `title` TEXT, `moodCheckerId` INTEGER, `entry` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // AUTOINCREMENT makes SQLite hand out ids larger than any ever used in this table:
            // after rows 1, 2 and 3, deleting row 3 and inserting again yields id 4, not 3.
            db.execSQL("CREATE TABLE IF NOT EXISTS `note_local` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `entry` TEXT, `created` INTEGER NOT NULL)");
            // Join of note_remote and mood_checker_emotion with a composite key, so one pair
            // appears at most once. Both foreign keys are NO ACTION: once foreign keys are on,
            // deleting a note_remote row fails while a join row still points at it, and nothing
            // here removes join rows for you.
            db.execSQL("CREATE TABLE IF NOT EXISTS `note_emotion_join` (`note_remote_id` INTEGER NOT NULL, `emotion_id` INTEGER NOT NULL, PRIMARY KEY(`note_remote_id`, `emotion_id`), FOREIGN KEY(`emotion_id`) REFERENCES `mood_checker_emotion`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`note_remote_id`) REFERENCES `note_remote`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            // The composite primary key already serves lookups on note_remote_id as its first
            // column; this separate index is still created because onValidateSchema expects it by
            // name.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_note_emotion_join_note_remote_id` ON `note_emotion_join` (`note_remote_id`)");
            // Without this index a lookup by emotion_id could not use the primary key, whose first
            // column is note_remote_id.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_note_emotion_join_emotion_id` ON `note_emotion_join` (`emotion_id`)");
            // background holds ten required columns and no key other than its id;
            // background_download does not reference it by foreign key.
            db.execSQL("CREATE TABLE IF NOT EXISTS `background` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `video` TEXT NOT NULL, `sound` TEXT NOT NULL, `cover` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `position` INTEGER NOT NULL, `background_color` TEXT NOT NULL, `gradient_color_from` TEXT NOT NULL, `gradient_color_to` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // background_download is keyed by background_id alone, so each background has at most
            // one row here. Only the four non-path columns plus the colours are NOT NULL; the path
            // and file-name columns may be null, for instance before a file is stored.
            db.execSQL("CREATE TABLE IF NOT EXISTS `background_download` (`background_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, `assert_video_path` TEXT, `assert_sound_path` TEXT, `assert_cover_path` TEXT, `assert_blurred_cover_path` TEXT, `video_file_name` TEXT, `sound_file_name` TEXT, `cover_file_name` TEXT, `blurred_cover_file_name` TEXT, `background_color` TEXT NOT NULL, `gradient_color_from` TEXT NOT NULL, `gradient_color_to` TEXT NOT NULL, PRIMARY KEY(`background_id`))");
            // The primary key already covers background_id; this index is still required because
            // validation lists it.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_background_download_background_id` ON `background_download` (`background_id`)");
            // dwell is the parent of dwell_category_join and home_category_rest_join, whose
            // CASCADE foreign keys remove or rewrite their rows when a dwell row is deleted or its
            // id changes.
            db.execSQL("CREATE TABLE IF NOT EXISTS `dwell` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `author` TEXT, `narrator` TEXT, `description` TEXT, `locked` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `url` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `thumbnail_featured` TEXT NOT NULL, `player_image` TEXT NOT NULL, `background_image` TEXT, `duration` INTEGER NOT NULL, `position` INTEGER NOT NULL, `recently_added_position` INTEGER NOT NULL, `is_chargeable` INTEGER NOT NULL, `title_background_color` TEXT, `is_new` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // dwell_download has no foreign key to dwell, so deleting a dwell leaves its download
            // row in place.
            db.execSQL("CREATE TABLE IF NOT EXISTS `dwell_download` (`dwell_id` INTEGER NOT NULL, `sound_file_name` TEXT NOT NULL, PRIMARY KEY(`dwell_id`))");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_dwell_download_dwell_id` ON `dwell_download` (`dwell_id`)");
            // dwell_category ids come from the caller; is_recently_added is stored as an INTEGER
            // flag.
            db.execSQL("CREATE TABLE IF NOT EXISTS `dwell_category` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `is_recently_added` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Both foreign keys cascade on update and delete: deleting dwell 7 removes every join
            // row with dwell_id 7, and changing a dwell_category id from 3 to 4 rewrites matching
            // rows to 4, once foreign keys are on.
            db.execSQL("CREATE TABLE IF NOT EXISTS `dwell_category_join` (`dwell_id` INTEGER NOT NULL, `dwell_category_id` INTEGER NOT NULL, PRIMARY KEY(`dwell_id`, `dwell_category_id`), FOREIGN KEY(`dwell_id`) REFERENCES `dwell`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`dwell_category_id`) REFERENCES `dwell_category`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Duplicates the leading primary-key column, but validation expects this index by
            // name.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_dwell_category_join_dwell_id` ON `dwell_category_join` (`dwell_id`)");
            // Lets lookups and cascades by dwell_category_id use an index, since that column is
            // second in the primary key.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_dwell_category_join_dwell_category_id` ON `dwell_category_join` (`dwell_category_id`)");
            // bible_verse is referenced by bible_chapter_verse_join and by bible_daily_plan.
            db.execSQL("CREATE TABLE IF NOT EXISTS `bible_verse` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `language` TEXT NOT NULL, `position` TEXT NOT NULL, `location` TEXT, PRIMARY KEY(`id`))");
            // bible_category is the parent side of bible_category_bible_book_join.
            db.execSQL("CREATE TABLE IF NOT EXISTS `bible_category` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `position` INTEGER NOT NULL, `featured` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // bible_book keeps a NOT NULL is_passed flag next to its ordering position.
            db.execSQL("CREATE TABLE IF NOT EXISTS `bible_book` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `position` INTEGER NOT NULL, `is_passed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // sound_url and duration are the only nullable columns, so a chapter row can exist
            // without audio details.
            db.execSQL("CREATE TABLE IF NOT EXISTS `bible_chapter` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `position` INTEGER NOT NULL, `is_passed` INTEGER NOT NULL, `sound_url` TEXT, `duration` INTEGER, PRIMARY KEY(`id`))");
            // The primary key lists chapter_id before bible_book_id even though the columns are
            // declared the other way round; onValidateSchema mirrors this by giving chapter_id key
            // position 1 and bible_book_id position 2.
            db.execSQL("CREATE TABLE IF NOT EXISTS `bible_book_chapter_join` (`bible_book_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, PRIMARY KEY(`chapter_id`, `bible_book_id`), FOREIGN KEY(`chapter_id`) REFERENCES `bible_chapter`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`bible_book_id`) REFERENCES `bible_book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            // Indexes bible_book_id, the column that is second in the primary key.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_bible_book_chapter_join_bible_book_id` ON `bible_book_chapter_join` (`bible_book_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_bible_book_chapter_join_chapter_id` ON `bible_book_chapter_join` (`chapter_id`)");
            // Maps chapters to verses with NO ACTION foreign keys, so with enforcement on, a
            // chapter or verse cannot be deleted while a join row still names it.
            db.execSQL("CREATE TABLE IF NOT EXISTS `bible_chapter_verse_join` (`chapter_id` INTEGER NOT NULL, `verse_id` INTEGER NOT NULL, PRIMARY KEY(`chapter_id`, `verse_id`), FOREIGN KEY(`chapter_id`) REFERENCES `bible_chapter`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`verse_id`) REFERENCES `bible_verse`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_bible_chapter_verse_join_chapter_id` ON `bible_chapter_verse_join` (`chapter_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_bible_chapter_verse_join_verse_id` ON `bible_chapter_verse_join` (`verse_id`)");
            // Links bible categories to books; one category-book pair can appear only once because
            // of the composite key.
            db.execSQL("CREATE TABLE IF NOT EXISTS `bible_category_bible_book_join` (`category_id` INTEGER NOT NULL, `bible_book_id` INTEGER NOT NULL, PRIMARY KEY(`category_id`, `bible_book_id`), FOREIGN KEY(`category_id`) REFERENCES `bible_category`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`bible_book_id`) REFERENCES `bible_book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_bible_category_bible_book_join_bible_book_id` ON `bible_category_bible_book_join` (`bible_book_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_bible_category_bible_book_join_category_id` ON `bible_category_bible_book_join` (`category_id`)");
            // meditation references meditation_course, which is created further down. SQLite
            // accepts a foreign key to a table that does not exist yet and only checks it when
            // rows are written, so this order works. Deleting a course cascades to its
            // meditations.
            db.execSQL("CREATE TABLE IF NOT EXISTS `meditation` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `author` TEXT, `narrator` TEXT, `description` TEXT, `duration` INTEGER NOT NULL, `passed` INTEGER NOT NULL, `url` TEXT NOT NULL, `course_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `is_free_daily` INTEGER NOT NULL, `is_chargeable` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`course_id`) REFERENCES `meditation_course`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Indexes course_id so the cascade from meditation_course and lookups by course do not
            // scan the whole table.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_meditation_course_id` ON `meditation` (`course_id`)");
            // Also references tables created later. Deleting a course or a category removes its
            // join rows; changing either id rewrites them.
            db.execSQL("CREATE TABLE IF NOT EXISTS `meditation_course_category_join` (`meditation_course_id` INTEGER NOT NULL, `meditation_category_id` INTEGER NOT NULL, PRIMARY KEY(`meditation_course_id`, `meditation_category_id`), FOREIGN KEY(`meditation_course_id`) REFERENCES `meditation_course`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`meditation_category_id`) REFERENCES `meditation_category`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_meditation_course_category_join_meditation_course_id` ON `meditation_course_category_join` (`meditation_course_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_meditation_course_category_join_meditation_category_id` ON `meditation_course_category_join` (`meditation_category_id`)");
            // is_daily is the only column in the schema with a default, DEFAULT 0, so an insert
            // that leaves it out stores 0 rather than failing NOT NULL; validation expects that
            // default as the string "0".
            db.execSQL("CREATE TABLE IF NOT EXISTS `meditation_course` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `passed` INTEGER NOT NULL, `position` INTEGER NOT NULL, `description` TEXT, `meditation_count` INTEGER NOT NULL, `recently_added_position` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `thumbnail_featured` TEXT NOT NULL, `player_image` TEXT, `screen_image` TEXT, `background_image` TEXT, `author` TEXT, `meditations_passed_array` TEXT, `title_background_color` TEXT, `is_new` INTEGER NOT NULL, `is_daily` INTEGER NOT NULL DEFAULT 0, `daily_meditation_title` TEXT, PRIMARY KEY(`id`))");
            // meditation_category carries is_featured, is_recently_added and is_daily flags, all
            // NOT NULL.
            db.execSQL("CREATE TABLE IF NOT EXISTS `meditation_category` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `is_featured` INTEGER NOT NULL, `is_recently_added` INTEGER NOT NULL, `position` INTEGER NOT NULL, `is_daily` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // meditation_download records course_id but has no foreign key, so deleting a course
            // does not remove these rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS `meditation_download` (`meditation_id` INTEGER NOT NULL, `sound_file_name` TEXT NOT NULL, `course_id` INTEGER NOT NULL, PRIMARY KEY(`meditation_id`))");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_meditation_download_meditation_id` ON `meditation_download` (`meditation_id`)");
            // check_up_question is the parent of check_up_option.
            db.execSQL("CREATE TABLE IF NOT EXISTS `check_up_question` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `inverted` INTEGER NOT NULL, `text` TEXT NOT NULL, `hint_min` TEXT NOT NULL, `hint_max` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // The key is (question_id, title, value), so one question may list the same title
            // twice only with different values. ON DELETE CASCADE removes a question's options
            // with it, but ON UPDATE NO ACTION means changing question 2 to 9 fails while options
            // still name 2.
            db.execSQL("CREATE TABLE IF NOT EXISTS `check_up_option` (`title` TEXT NOT NULL, `value` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`question_id`, `title`, `value`), FOREIGN KEY(`question_id`) REFERENCES `check_up_question`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // question_id leads the primary key and is covered by it; this index serves lookups by
            // title and value, in that order.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_check_up_option_title_value` ON `check_up_option` (`title`, `value`)");
            // mood_checker_emotion is referenced by four tables: note_emotion_join,
            // mood_checker_emotion_verse_join, suggestion_emotion_meditation_course_join and
            // stats_mood_emotion. Only the suggestion join cascades; the others block the delete
            // of a referenced emotion.
            db.execSQL("CREATE TABLE IF NOT EXISTS `mood_checker_emotion` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `category` TEXT NOT NULL, `value` INTEGER NOT NULL, `position` INTEGER NOT NULL, `orientation` TEXT NOT NULL, `color` TEXT NOT NULL, `conjunction` TEXT NOT NULL, `coefficient` INTEGER NOT NULL, `url` TEXT, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Verses for the mood checker keep bookId and chapterId as plain INTEGER columns with
            // no foreign keys to the bible tables.
            db.execSQL("CREATE TABLE IF NOT EXISTS `mood_checker_emotion_verse` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `bookId` INTEGER NOT NULL, `language` TEXT NOT NULL, `location` TEXT NOT NULL, `chapterId` INTEGER NOT NULL, `chapterTitle` TEXT NOT NULL, `position` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // recommendedPosition is outside the key, so each emotion-verse pair has exactly one
            // position.
            db.execSQL("CREATE TABLE IF NOT EXISTS `mood_checker_emotion_verse_join` (`emotionId` INTEGER NOT NULL, `verseId` INTEGER NOT NULL, `recommendedPosition` INTEGER NOT NULL, PRIMARY KEY(`emotionId`, `verseId`), FOREIGN KEY(`emotionId`) REFERENCES `mood_checker_emotion`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`verseId`) REFERENCES `mood_checker_emotion_verse`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            // Only verseId gets its own index; emotionId leads the composite key, whose index
            // serves lookups on it.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_mood_checker_emotion_verse_join_verseId` ON `mood_checker_emotion_verse_join` (`verseId`)");
            // Cascading foreign keys on both sides: deleting an emotion or a meditation course
            // removes its suggestion rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS `suggestion_emotion_meditation_course_join` (`emotion_id` INTEGER NOT NULL, `meditation_course_id` INTEGER NOT NULL, PRIMARY KEY(`emotion_id`, `meditation_course_id`), FOREIGN KEY(`emotion_id`) REFERENCES `mood_checker_emotion`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`meditation_course_id`) REFERENCES `meditation_course`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // meditation_course_id is second in the key, so this index is what makes lookups and
            // cascades from meditation_course fast.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_suggestion_emotion_meditation_course_join_meditation_course_id` ON `suggestion_emotion_meditation_course_join` (`meditation_course_id`)");
            // download_item is keyed by two TEXT ids rather than integers; progress is a REAL, and
            // no foreign keys tie it to any content table.
            db.execSQL("CREATE TABLE IF NOT EXISTS `download_item` (`parent_media_id` TEXT NOT NULL, `media_id` TEXT NOT NULL, `request_id` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `progress` REAL NOT NULL, PRIMARY KEY(`parent_media_id`, `media_id`))");
            // Keyed by days_in_period, so there is one summary row per period length, for example
            // one for 7 and one for 30.
            db.execSQL("CREATE TABLE IF NOT EXISTS `stats` (`days_in_period` INTEGER NOT NULL, `total_sessions` INTEGER NOT NULL, `time_meditated` TEXT NOT NULL, `bible` INTEGER NOT NULL, `rest` INTEGER NOT NULL, `meditation` INTEGER NOT NULL, `mood_checker` INTEGER NOT NULL, PRIMARY KEY(`days_in_period`))");
            // Keyed by (date, orientation): each date can hold one value per orientation.
            db.execSQL("CREATE TABLE IF NOT EXISTS `stats_chart` (`date` INTEGER NOT NULL, `orientation` INTEGER NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`date`, `orientation`))");
            // One value per period and emotion. The foreign key to mood_checker_emotion is NO
            // ACTION, so an emotion with stats rows cannot be deleted while foreign keys are on.
            db.execSQL("CREATE TABLE IF NOT EXISTS `stats_mood_emotion` (`days_in_period` INTEGER NOT NULL, `emotion_id` INTEGER NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`days_in_period`, `emotion_id`), FOREIGN KEY(`emotion_id`) REFERENCES `mood_checker_emotion`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_stats_mood_emotion_emotion_id` ON `stats_mood_emotion` (`emotion_id`)");
            // id is a nullable INTEGER PRIMARY KEY, which in SQLite is the rowid, so inserting
            // NULL makes SQLite assign the next id.
            db.execSQL("CREATE TABLE IF NOT EXISTS `menu_update` (`id` INTEGER, `rests` INTEGER NOT NULL, `meditations` INTEGER NOT NULL, `is_rests_visited` INTEGER NOT NULL, `is_meditations_visited` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // home_category is the parent of the two home_category join tables below, both of
            // which cascade.
            db.execSQL("CREATE TABLE IF NOT EXISTS `home_category` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `category_type` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Uses its own AUTOINCREMENT id rather than a composite key, so the same
            // category-course pair can appear in several rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS `home_category_meditation_course_join` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `home_category_id` INTEGER NOT NULL, `meditation_course_id` INTEGER NOT NULL, FOREIGN KEY(`home_category_id`) REFERENCES `home_category`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`meditation_course_id`) REFERENCES `meditation_course`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Indexes the foreign key toward home_category so its cascades can use an index.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_home_category_meditation_course_join_home_category_id` ON `home_category_meditation_course_join` (`home_category_id`)");
            // Indexes the foreign key toward meditation_course.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_home_category_meditation_course_join_meditation_course_id` ON `home_category_meditation_course_join` (`meditation_course_id`)");
            // rest_id points at dwell, not at a table named after rests; deleting a dwell row
            // cascades to these join rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS `home_category_rest_join` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `home_category_id` INTEGER NOT NULL, `rest_id` INTEGER NOT NULL, FOREIGN KEY(`home_category_id`) REFERENCES `home_category`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`rest_id`) REFERENCES `dwell`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Same indexing pattern as the meditation-course join above.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_home_category_rest_join_home_category_id` ON `home_category_rest_join` (`home_category_id`)");
            // Index on rest_id, the column referencing dwell.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_home_category_rest_join_rest_id` ON `home_category_rest_join` (`rest_id`)");
            // social_invites ids come from the caller; only id, type, status and user_name are NOT
            // NULL.
            db.execSQL("CREATE TABLE IF NOT EXISTS `social_invites` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `status` TEXT NOT NULL, `fall_back_url` TEXT, `user_name` TEXT NOT NULL, `user_id` INTEGER, `user_first_name` TEXT, `user_last_name` TEXT, `avatar` TEXT, `email` TEXT, PRIMARY KEY(`id`))");
            // The user table: 36 columns, no foreign keys and no indexes besides the id key.
            // first_name, last_name and trial_status are among its NOT NULL columns, so a row with
            // any of these missing cannot be inserted.
            db.execSQL("CREATE TABLE IF NOT EXISTS `jalvetec_user` (`id` INTEGER NOT NULL, `is_confirmed` INTEGER NOT NULL, `is_enabled_reminder` INTEGER NOT NULL, `is_facebook_user` INTEGER NOT NULL, `is_temporary` INTEGER NOT NULL, `email` TEXT, `goal` TEXT, `referral_code` TEXT, `first_name` TEXT NOT NULL, `uuid` TEXT, `last_name` TEXT NOT NULL, `api_token` TEXT, `country` TEXT, `city_place_id` TEXT, `city_name` TEXT, `latitude` REAL, `longitude` REAL, `attend_church` TEXT, `church_name` TEXT, `church_website` TEXT, `avatar` TEXT, `facebook_avatar` TEXT, `birthday` TEXT, `gender` TEXT, `created_at` INTEGER, `current_streak` INTEGER NOT NULL, `longest_streak` INTEGER NOT NULL, `total_sessions` INTEGER NOT NULL, `time_meditated` TEXT, `check_up_passed` INTEGER NOT NULL, `trial_status` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `is_mood_checker_passed` INTEGER NOT NULL, `is_checking_invitation_on_site` INTEGER NOT NULL, `daily_plan_start_date` INTEGER, `subscription_status` TEXT, PRIMARY KEY(`id`))");
            // ON UPDATE CASCADE but ON DELETE NO ACTION: changing a bible_verse id carries through
            // to plan rows, while deleting a verse that a plan row uses fails.
            db.execSQL("CREATE TABLE IF NOT EXISTS `bible_daily_plan` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `verses_range` TEXT NOT NULL, `verse_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`verse_id`) REFERENCES `bible_verse`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )");
            // Index on verse_id, the foreign-key column, so the update cascade from bible_verse
            // can use an index.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_bible_daily_plan_verse_id` ON `bible_daily_plan` (`verse_id`)");
            // Each passed record points at a bible_daily_plan row and disappears with it; the
            // AUTOINCREMENT id allows several records for the same plan.
            db.execSQL("CREATE TABLE IF NOT EXISTS `bible_daily_plan_passed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bible_daily_plan_id` INTEGER NOT NULL, FOREIGN KEY(`bible_daily_plan_id`) REFERENCES `bible_daily_plan`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Index for lookups and cascades by bible_daily_plan_id.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_bible_daily_plan_passed_bible_daily_plan_id` ON `bible_daily_plan_passed` (`bible_daily_plan_id`)");
            // reminder is the only table keyed by TEXT id alone; the three times are TEXT, and
            // each time slot and weekday has its own NOT NULL INTEGER flag.
            db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`id` TEXT NOT NULL, `morning_time` TEXT NOT NULL, `afternoon_time` TEXT NOT NULL, `evening_time` TEXT NOT NULL, `morning_enabled` INTEGER NOT NULL, `afternoon_enabled` INTEGER NOT NULL, `evening_enabled` INTEGER NOT NULL, `monday_enabled` INTEGER NOT NULL, `tuesday_enabled` INTEGER NOT NULL, `wednesday_enabled` INTEGER NOT NULL, `thursday_enabled` INTEGER NOT NULL, `friday_enabled` INTEGER NOT NULL, `saturday_enabled` INTEGER NOT NULL, `sunday_enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Bookkeeping table read by RoomOpenHelper; it is not one of the 41 entity tables and
            // is left out of dropAllTables, clearAllTables and the invalidation tracker.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The fixed id 42 keeps a single row, and INSERT OR REPLACE overwrites it rather than
            // adding another. The hash written here is the same string passed as the first hash to
            // RoomOpenHelper below, and the two must change together.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e5648a9a74d5551b4afcffd88d11d2f')");
          }

          // Drops the 41 entity tables in the same order they are created; their indexes go with
          // them, and room_master_table is left in place.
          @Override
          public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `verse`");
            db.execSQL("DROP TABLE IF EXISTS `note_remote`");
            db.execSQL("DROP TABLE IF EXISTS `note_local`");
            db.execSQL("DROP TABLE IF EXISTS `note_emotion_join`");
            db.execSQL("DROP TABLE IF EXISTS `background`");
            db.execSQL("DROP TABLE IF EXISTS `background_download`");
            db.execSQL("DROP TABLE IF EXISTS `dwell`");
            db.execSQL("DROP TABLE IF EXISTS `dwell_download`");
            db.execSQL("DROP TABLE IF EXISTS `dwell_category`");
            db.execSQL("DROP TABLE IF EXISTS `dwell_category_join`");
            db.execSQL("DROP TABLE IF EXISTS `bible_verse`");
            db.execSQL("DROP TABLE IF EXISTS `bible_category`");
            db.execSQL("DROP TABLE IF EXISTS `bible_book`");
            db.execSQL("DROP TABLE IF EXISTS `bible_chapter`");
            db.execSQL("DROP TABLE IF EXISTS `bible_book_chapter_join`");
            db.execSQL("DROP TABLE IF EXISTS `bible_chapter_verse_join`");
            db.execSQL("DROP TABLE IF EXISTS `bible_category_bible_book_join`");
            db.execSQL("DROP TABLE IF EXISTS `meditation`");
            db.execSQL("DROP TABLE IF EXISTS `meditation_course_category_join`");
            db.execSQL("DROP TABLE IF EXISTS `meditation_course`");
            db.execSQL("DROP TABLE IF EXISTS `meditation_category`");
            db.execSQL("DROP TABLE IF EXISTS `meditation_download`");
            db.execSQL("DROP TABLE IF EXISTS `check_up_question`");
            db.execSQL("DROP TABLE IF EXISTS `check_up_option`");
            db.execSQL("DROP TABLE IF EXISTS `mood_checker_emotion`");
            db.execSQL("DROP TABLE IF EXISTS `mood_checker_emotion_verse`");
            db.execSQL("DROP TABLE IF EXISTS `mood_checker_emotion_verse_join`");
            db.execSQL("DROP TABLE IF EXISTS `suggestion_emotion_meditation_course_join`");
            db.execSQL("DROP TABLE IF EXISTS `download_item`");
            db.execSQL("DROP TABLE IF EXISTS `stats`");
            db.execSQL("DROP TABLE IF EXISTS `stats_chart`");
            db.execSQL("DROP TABLE IF EXISTS `stats_mood_emotion`");
            db.execSQL("DROP TABLE IF EXISTS `menu_update`");
            db.execSQL("DROP TABLE IF EXISTS `home_category`");
            db.execSQL("DROP TABLE IF EXISTS `home_category_meditation_course_join`");
            db.execSQL("DROP TABLE IF EXISTS `home_category_rest_join`");
            db.execSQL("DROP TABLE IF EXISTS `social_invites`");
            db.execSQL("DROP TABLE IF EXISTS `jalvetec_user`");
            db.execSQL("DROP TABLE IF EXISTS `bible_daily_plan`");
            db.execSQL("DROP TABLE IF EXISTS `bible_daily_plan_passed`");
            db.execSQL("DROP TABLE IF EXISTS `reminder`");
            // The callback loop is skipped entirely when mCallbacks is null. Its size is read once before
            // the loop, so elements added while the loop runs are not visited.
            if (AppDatabase_Impl.this.mCallbacks != null) {
              for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
              }
            }
          }

          // Runs after createAllTables on a new file and does nothing beyond forwarding to the
          // registered callbacks, which therefore see every table already in place.
          @Override
          public void onCreate(SupportSQLiteDatabase db) {
            // Skipped when no callbacks were registered; the size is read once before the loop, as
            // in the other callback loops here.
            if (AppDatabase_Impl.this.mCallbacks != null) {
              for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
              }
            }
          }

          // Runs on every open, after creation or migration. The order matters: the database
          // reference is stored first, foreign keys are enabled, the invalidation tracker is set
          // up, and only then do user callbacks run, so they see a fully prepared connection.
          @Override
          public void onOpen(SupportSQLiteDatabase db) {
            // Stored so RoomDatabase members that use mDatabase work from here on.
            AppDatabase_Impl.this.mDatabase = db;
            // SQLite leaves foreign-key enforcement off for each new connection, so without this
            // every CASCADE and NO ACTION clause in the schema would be ignored on this
            // connection.
            db.execSQL("PRAGMA foreign_keys = ON");
            // Sets up change tracking on this connection for the tables listed in
            // createInvalidationTracker.
            AppDatabase_Impl.this.internalInitInvalidationTracker(db);
            // User onOpen callbacks run last, after foreign keys and tracking are active.
            if (AppDatabase_Impl.this.mCallbacks != null) {
              for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
              }
            }
          }

          // Runs before migrations. It clears the library's full-text sync triggers so migrations
          // do not trip over them; none of the 41 tables here is a full-text table, as the empty
          // shadow-table map in createInvalidationTracker shows.
          @Override
          public void onPreMigrate(SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
          }

          // Checks each of the 41 tables in turn: builds the expected columns, foreign keys and
          // indexes, reads the real ones from the file, and stops at the first table that differs,
          // returning an invalid result whose message prints both shapes. RoomOpenHelper treats an
          // invalid result as a failed migration, so a schema change needs matching edits here, in
          // createAllTables and in the hashes.
          @Override
          public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Capacity 5 matches the five columns that follow. Each Column takes the name, the
            // declared type, whether it is NOT NULL, its 1-based place in the primary key (0 when
            // not part of it), a default value and a source marker.
            final HashMap<String, TableInfo.Column> _columnsVerse = new HashMap<String, TableInfo.Column>(5);
            // id is NOT NULL and first in the primary key, matching PRIMARY KEY(`id`).
            _columnsVerse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsVerse.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
            _columnsVerse.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
            _columnsVerse.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, 1));
            // location is the only nullable column, matching the CREATE statement, which gives it
            // no NOT NULL.
            _columnsVerse.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
            // An empty set means no foreign keys are expected; if someone adds one to the table,
            // the comparison fails.
            final HashSet<TableInfo.ForeignKey> _foreignKeysVerse = new HashSet<TableInfo.ForeignKey>(0);
            // Likewise no indexes are expected on verse.
            final HashSet<TableInfo.Index> _indicesVerse = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoVerse = new TableInfo("verse", _columnsVerse, _foreignKeysVerse, _indicesVerse);
            // Reads the table's actual columns, foreign keys and indexes from the open file.
            final TableInfo _existingVerse = TableInfo.read(db, "verse");
            // Equality covers columns, foreign keys and indexes together, so a difference in any
            // one of them fails the table.
            if (!_infoVerse.equals(_existingVerse)) {
              // The message names the table and its entity class, then prints the expected and
              // found shapes for comparison.
              return new RoomOpenHelper.ValidationResult(false, "verse(com.jalvetec.app.data.universal.db.Verse).\n"
                      + " Expected:\n" + _infoVerse + "\n"
                      + " Found:\n" + _existingVerse);
            }
            // note_remote: five columns, no foreign keys or indexes; moodCheckerId is expected
            // nullable and without any foreign key.
            final HashMap<String, TableInfo.Column> _columnsNoteRemote = new HashMap<String, TableInfo.Column>(5);
            _columnsNoteRemote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsNoteRemote.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
            _columnsNoteRemote.put("moodCheckerId", new TableInfo.Column("moodCheckerId", "INTEGER", false, 0, null, 1));
            _columnsNoteRemote.put("entry", new TableInfo.Column("entry", "TEXT", false, 0, null, 1));
            _columnsNoteRemote.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysNoteRemote = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesNoteRemote = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoNoteRemote = new TableInfo("note_remote", _columnsNoteRemote, _foreignKeysNoteRemote, _indicesNoteRemote);
            final TableInfo _existingNoteRemote = TableInfo.read(db, "note_remote");
            if (!_infoNoteRemote.equals(_existingNoteRemote)) {
              return new RoomOpenHelper.ValidationResult(false, "note_remote(com.jalvetec.app.data.journal.db.NoteRemote).\n"
                      + " Expected:\n" + _infoNoteRemote + "\n"
                      + " Found:\n" + _existingNoteRemote);
            }
            // note_local: even with AUTOINCREMENT, id is expected NOT NULL because the CREATE
            // statement declares it so.
            final HashMap<String, TableInfo.Column> _columnsNoteLocal = new HashMap<String, TableInfo.Column>(4);
            _columnsNoteLocal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsNoteLocal.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
            _columnsNoteLocal.put("entry", new TableInfo.Column("entry", "TEXT", false, 0, null, 1));
            _columnsNoteLocal.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysNoteLocal = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesNoteLocal = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoNoteLocal = new TableInfo("note_local", _columnsNoteLocal, _foreignKeysNoteLocal, _indicesNoteLocal);
            final TableInfo _existingNoteLocal = TableInfo.read(db, "note_local");
            if (!_infoNoteLocal.equals(_existingNoteLocal)) {
              return new RoomOpenHelper.ValidationResult(false, "note_local(com.jalvetec.app.data.journal.db.NoteLocal).\n"
                      + " Expected:\n" + _infoNoteLocal + "\n"
                      + " Found:\n" + _existingNoteLocal);
            }
            // Join columns take key positions 1 and 2 in the order of PRIMARY
            // KEY(`note_remote_id`, `emotion_id`).
            final HashMap<String, TableInfo.Column> _columnsNoteEmotionJoin = new HashMap<String, TableInfo.Column>(2);
            _columnsNoteEmotionJoin.put("note_remote_id", new TableInfo.Column("note_remote_id", "INTEGER", true, 1, null, 1));
            _columnsNoteEmotionJoin.put("emotion_id", new TableInfo.Column("emotion_id", "INTEGER", true, 2, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysNoteEmotionJoin = new HashSet<TableInfo.ForeignKey>(2);
            // ForeignKey arguments are referenced table, on-delete action, on-update action, local
            // columns, referenced columns; here both actions are NO ACTION.
            _foreignKeysNoteEmotionJoin.add(new TableInfo.ForeignKey("mood_checker_emotion", "NO ACTION", "NO ACTION", Arrays.asList("emotion_id"), Arrays.asList("id")));
            _foreignKeysNoteEmotionJoin.add(new TableInfo.ForeignKey("note_remote", "NO ACTION", "NO ACTION", Arrays.asList("note_remote_id"), Arrays.asList("id")));
            final HashSet<TableInfo.Index> _indicesNoteEmotionJoin = new HashSet<TableInfo.Index>(2);
            // Both join indexes are non-unique, matching the plain CREATE INDEX statements.
            _indicesNoteEmotionJoin.add(new TableInfo.Index("index_note_emotion_join_note_remote_id", false, Arrays.asList("note_remote_id")));
            _indicesNoteEmotionJoin.add(new TableInfo.Index("index_note_emotion_join_emotion_id", false, Arrays.asList("emotion_id")));
            final TableInfo _infoNoteEmotionJoin = new TableInfo("note_emotion_join", _columnsNoteEmotionJoin, _foreignKeysNoteEmotionJoin, _indicesNoteEmotionJoin);
            final TableInfo _existingNoteEmotionJoin = TableInfo.read(db, "note_emotion_join");
            if (!_infoNoteEmotionJoin.equals(_existingNoteEmotionJoin)) {
              return new RoomOpenHelper.ValidationResult(false, "note_emotion_join(com.jalvetec.app.data.journal.db.NoteRemoteEmotionJoin).\n"
                      + " Expected:\n" + _infoNoteEmotionJoin + "\n"
                      + " Found:\n" + _existingNoteEmotionJoin);
            }
            // background: ten columns, all NOT NULL, with only id in the key.
            final HashMap<String, TableInfo.Column> _columnsBackground = new HashMap<String, TableInfo.Column>(10);
            _columnsBackground.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsBackground.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsBackground.put("video", new TableInfo.Column("video", "TEXT", true, 0, null, 1));
            _columnsBackground.put("sound", new TableInfo.Column("sound", "TEXT", true, 0, null, 1));
            _columnsBackground.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, 1));
            _columnsBackground.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
            _columnsBackground.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            _columnsBackground.put("background_color", new TableInfo.Column("background_color", "TEXT", true, 0, null, 1));
            _columnsBackground.put("gradient_color_from", new TableInfo.Column("gradient_color_from", "TEXT", true, 0, null, 1));
            _columnsBackground.put("gradient_color_to", new TableInfo.Column("gradient_color_to", "TEXT", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysBackground = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesBackground = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoBackground = new TableInfo("background", _columnsBackground, _foreignKeysBackground, _indicesBackground);
            final TableInfo _existingBackground = TableInfo.read(db, "background");
            if (!_infoBackground.equals(_existingBackground)) {
              return new RoomOpenHelper.ValidationResult(false, "background(com.jalvetec.app.data.backgrounds.db.Background).\n"
                      + " Expected:\n" + _infoBackground + "\n"
                      + " Found:\n" + _existingBackground);
            }
            // background_download: fourteen columns; the eight path and file-name columns are
            // expected nullable.
            final HashMap<String, TableInfo.Column> _columnsBackgroundDownload = new HashMap<String, TableInfo.Column>(14);
            _columnsBackgroundDownload.put("background_id", new TableInfo.Column("background_id", "INTEGER", true, 1, null, 1));
            _columnsBackgroundDownload.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            _columnsBackgroundDownload.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, 1));
            _columnsBackgroundDownload.put("assert_video_path", new TableInfo.Column("assert_video_path", "TEXT", false, 0, null, 1));
            _columnsBackgroundDownload.put("assert_sound_path", new TableInfo.Column("assert_sound_path", "TEXT", false, 0, null, 1));
            _columnsBackgroundDownload.put("assert_cover_path", new TableInfo.Column("assert_cover_path", "TEXT", false, 0, null, 1));
            _columnsBackgroundDownload.put("assert_blurred_cover_path", new TableInfo.Column("assert_blurred_cover_path", "TEXT", false, 0, null, 1));
            _columnsBackgroundDownload.put("video_file_name", new TableInfo.Column("video_file_name", "TEXT", false, 0, null, 1));
            _columnsBackgroundDownload.put("sound_file_name", new TableInfo.Column("sound_file_name", "TEXT", false, 0, null, 1));
            _columnsBackgroundDownload.put("cover_file_name", new TableInfo.Column("cover_file_name", "TEXT", false, 0, null, 1));
            _columnsBackgroundDownload.put("blurred_cover_file_name", new TableInfo.Column("blurred_cover_file_name", "TEXT", false, 0, null, 1));
            _columnsBackgroundDownload.put("background_color", new TableInfo.Column("background_color", "TEXT", true, 0, null, 1));
            _columnsBackgroundDownload.put("gradient_color_from", new TableInfo.Column("gradient_color_from", "TEXT", true, 0, null, 1));
            _columnsBackgroundDownload.put("gradient_color_to", new TableInfo.Column("gradient_color_to", "TEXT", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysBackgroundDownload = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesBackgroundDownload = new HashSet<TableInfo.Index>(1);
            // The index on background_id is expected even though background_id is also the key.
            _indicesBackgroundDownload.add(new TableInfo.Index("index_background_download_background_id", false, Arrays.asList("background_id")));
            final TableInfo _infoBackgroundDownload = new TableInfo("background_download", _columnsBackgroundDownload, _foreignKeysBackgroundDownload, _indicesBackgroundDownload);
            final TableInfo _existingBackgroundDownload = TableInfo.read(db, "background_download");
            if (!_infoBackgroundDownload.equals(_existingBackgroundDownload)) {
              return new RoomOpenHelper.ValidationResult(false, "background_download(com.jalvetec.app.data.backgrounds.db.BackgroundDownload).\n"
                      + " Expected:\n" + _infoBackgroundDownload + "\n"
                      + " Found:\n" + _existingBackgroundDownload);
            }
            // dwell: eighteen columns; author, narrator, description, background_image and
            // title_background_color are the nullable ones.
            final HashMap<String, TableInfo.Column> _columnsDwell = new HashMap<String, TableInfo.Column>(18);
            _columnsDwell.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsDwell.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsDwell.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
            _columnsDwell.put("narrator", new TableInfo.Column("narrator", "TEXT", false, 0, null, 1));
            _columnsDwell.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
            _columnsDwell.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, 1));
            _columnsDwell.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
            _columnsDwell.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
            _columnsDwell.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
            _columnsDwell.put("thumbnail_featured", new TableInfo.Column("thumbnail_featured", "TEXT", true, 0, null, 1));
            _columnsDwell.put("player_image", new TableInfo.Column("player_image", "TEXT", true, 0, null, 1));
            _columnsDwell.put("background_image", new TableInfo.Column("background_image", "TEXT", false, 0, null, 1));
            _columnsDwell.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
            _columnsDwell.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            _columnsDwell.put("recently_added_position", new TableInfo.Column("recently_added_position", "INTEGER", true, 0, null, 1));
            _columnsDwell.put("is_chargeable", new TableInfo.Column("is_chargeable", "INTEGER", true, 0, null, 1));
            _columnsDwell.put("title_background_color", new TableInfo.Column("title_background_color", "TEXT", false, 0, null, 1));
            _columnsDwell.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysDwell = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesDwell = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoDwell = new TableInfo("dwell", _columnsDwell, _foreignKeysDwell, _indicesDwell);
            final TableInfo _existingDwell = TableInfo.read(db, "dwell");
            if (!_infoDwell.equals(_existingDwell)) {
              return new RoomOpenHelper.ValidationResult(false, "dwell(com.jalvetec.app.data.dwell.db.Dwell).\n"
                      + " Expected:\n" + _infoDwell + "\n"
                      + " Found:\n" + _existingDwell);
            }
            // dwell_download: two columns and one index, and no foreign key to dwell.
            final HashMap<String, TableInfo.Column> _columnsDwellDownload = new HashMap<String, TableInfo.Column>(2);
            _columnsDwellDownload.put("dwell_id", new TableInfo.Column("dwell_id", "INTEGER", true, 1, null, 1));
            _columnsDwellDownload.put("sound_file_name", new TableInfo.Column("sound_file_name", "TEXT", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysDwellDownload = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesDwellDownload = new HashSet<TableInfo.Index>(1);
            _indicesDwellDownload.add(new TableInfo.Index("index_dwell_download_dwell_id", false, Arrays.asList("dwell_id")));
            final TableInfo _infoDwellDownload = new TableInfo("dwell_download", _columnsDwellDownload, _foreignKeysDwellDownload, _indicesDwellDownload);
            final TableInfo _existingDwellDownload = TableInfo.read(db, "dwell_download");
            if (!_infoDwellDownload.equals(_existingDwellDownload)) {
              return new RoomOpenHelper.ValidationResult(false, "dwell_download(com.jalvetec.app.data.dwell.db.DwellDownload).\n"
                      + " Expected:\n" + _infoDwellDownload + "\n"
                      + " Found:\n" + _existingDwellDownload);
            }
            // dwell_category: four NOT NULL columns with id as key.
            final HashMap<String, TableInfo.Column> _columnsDwellCategory = new HashMap<String, TableInfo.Column>(4);
            _columnsDwellCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsDwellCategory.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            _columnsDwellCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsDwellCategory.put("is_recently_added", new TableInfo.Column("is_recently_added", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysDwellCategory = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesDwellCategory = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoDwellCategory = new TableInfo("dwell_category", _columnsDwellCategory, _foreignKeysDwellCategory, _indicesDwellCategory);
            final TableInfo _existingDwellCategory = TableInfo.read(db, "dwell_category");
            if (!_infoDwellCategory.equals(_existingDwellCategory)) {
              return new RoomOpenHelper.ValidationResult(false, "dwell_category(com.jalvetec.app.data.dwell.db.DwellCategory).\n"
                      + " Expected:\n" + _infoDwellCategory + "\n"
                      + " Found:\n" + _existingDwellCategory);
            }
            // dwell_category_join: key positions 1 and 2 follow PRIMARY KEY(`dwell_id`,
            // `dwell_category_id`).
            final HashMap<String, TableInfo.Column> _columnsDwellCategoryJoin = new HashMap<String, TableInfo.Column>(2);
            _columnsDwellCategoryJoin.put("dwell_id", new TableInfo.Column("dwell_id", "INTEGER", true, 1, null, 1));
            _columnsDwellCategoryJoin.put("dwell_category_id", new TableInfo.Column("dwell_category_id", "INTEGER", true, 2, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysDwellCategoryJoin = new HashSet<TableInfo.ForeignKey>(2);
            // CASCADE for both delete and update, matching the CREATE statement's clauses.
            _foreignKeysDwellCategoryJoin.add(new TableInfo.ForeignKey("dwell", "CASCADE", "CASCADE", Arrays.asList("dwell_id"), Arrays.asList("id")));
            _foreignKeysDwellCategoryJoin.add(new TableInfo.ForeignKey("dwell_category", "CASCADE", "CASCADE", Arrays.asList("dwell_category_id"), Arrays.asList("id")));
            final HashSet<TableInfo.Index> _indicesDwellCategoryJoin = new HashSet<TableInfo.Index>(2);
            _indicesDwellCategoryJoin.add(new TableInfo.Index("index_dwell_category_join_dwell_id", false, Arrays.asList("dwell_id")));
            _indicesDwellCategoryJoin.add(new TableInfo.Index("index_dwell_category_join_dwell_category_id", false, Arrays.asList("dwell_category_id")));
            final TableInfo _infoDwellCategoryJoin = new TableInfo("dwell_category_join", _columnsDwellCategoryJoin, _foreignKeysDwellCategoryJoin, _indicesDwellCategoryJoin);
            final TableInfo _existingDwellCategoryJoin = TableInfo.read(db, "dwell_category_join");
            if (!_infoDwellCategoryJoin.equals(_existingDwellCategoryJoin)) {
              return new RoomOpenHelper.ValidationResult(false, "dwell_category_join(com.jalvetec.app.data.dwell.db.DwellCategoryJoin).\n"
                      + " Expected:\n" + _infoDwellCategoryJoin + "\n"
                      + " Found:\n" + _existingDwellCategoryJoin);
            }
            // bible_verse has the same expected shape as verse, under its own table name.
            final HashMap<String, TableInfo.Column> _columnsBibleVerse = new HashMap<String, TableInfo.Column>(5);
            _columnsBibleVerse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsBibleVerse.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
            _columnsBibleVerse.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
            _columnsBibleVerse.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, 1));
            _columnsBibleVerse.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysBibleVerse = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesBibleVerse = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoBibleVerse = new TableInfo("bible_verse", _columnsBibleVerse, _foreignKeysBibleVerse, _indicesBibleVerse);
            final TableInfo _existingBibleVerse = TableInfo.read(db, "bible_verse");
            if (!_infoBibleVerse.equals(_existingBibleVerse)) {
              return new RoomOpenHelper.ValidationResult(false, "bible_verse(com.jalvetec.app.data.bible.db.BibleVerse).\n"
                      + " Expected:\n" + _infoBibleVerse + "\n"
                      + " Found:\n" + _existingBibleVerse);
            }
            // bible_category: four NOT NULL columns, no foreign keys or indexes.
            final HashMap<String, TableInfo.Column> _columnsBibleCategory = new HashMap<String, TableInfo.Column>(4);
            _columnsBibleCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsBibleCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsBibleCategory.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            _columnsBibleCategory.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysBibleCategory = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesBibleCategory = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoBibleCategory = new TableInfo("bible_category", _columnsBibleCategory, _foreignKeysBibleCategory, _indicesBibleCategory);
            final TableInfo _existingBibleCategory = TableInfo.read(db, "bible_category");
            if (!_infoBibleCategory.equals(_existingBibleCategory)) {
              return new RoomOpenHelper.ValidationResult(false, "bible_category(com.jalvetec.app.data.bible.db.BibleCategory).\n"
                      + " Expected:\n" + _infoBibleCategory + "\n"
                      + " Found:\n" + _existingBibleCategory);
            }
            // bible_book: four NOT NULL columns, no foreign keys or indexes.
            final HashMap<String, TableInfo.Column> _columnsBibleBook = new HashMap<String, TableInfo.Column>(4);
            _columnsBibleBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsBibleBook.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsBibleBook.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            _columnsBibleBook.put("is_passed", new TableInfo.Column("is_passed", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysBibleBook = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesBibleBook = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoBibleBook = new TableInfo("bible_book", _columnsBibleBook, _foreignKeysBibleBook, _indicesBibleBook);
            final TableInfo _existingBibleBook = TableInfo.read(db, "bible_book");
            if (!_infoBibleBook.equals(_existingBibleBook)) {
              return new RoomOpenHelper.ValidationResult(false, "bible_book(com.jalvetec.app.data.bible.db.BibleBook).\n"
                      + " Expected:\n" + _infoBibleBook + "\n"
                      + " Found:\n" + _existingBibleBook);
            }
            // bible_chapter: six columns, of which only sound_url and duration may be null.
            final HashMap<String, TableInfo.Column> _columnsBibleChapter = new HashMap<String, TableInfo.Column>(6);
            _columnsBibleChapter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsBibleChapter.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsBibleChapter.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            _columnsBibleChapter.put("is_passed", new TableInfo.Column("is_passed", "INTEGER", true, 0, null, 1));
            _columnsBibleChapter.put("sound_url", new TableInfo.Column("sound_url", "TEXT", false, 0, null, 1));
            _columnsBibleChapter.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysBibleChapter = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesBibleChapter = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoBibleChapter = new TableInfo("bible_chapter", _columnsBibleChapter, _foreignKeysBibleChapter, _indicesBibleChapter);
            final TableInfo _existingBibleChapter = TableInfo.read(db, "bible_chapter");
            if (!_infoBibleChapter.equals(_existingBibleChapter)) {
              return new RoomOpenHelper.ValidationResult(false, "bible_chapter(com.jalvetec.app.data.bible.db.BibleChapter).\n"
                      + " Expected:\n" + _infoBibleChapter + "\n"
                      + " Found:\n" + _existingBibleChapter);
            }
            final HashMap<String, TableInfo.Column> _columnsBibleBookChapterJoin = new HashMap<String, TableInfo.Column>(2);
            // bible_book_id gets key position 2 and chapter_id position 1, because PRIMARY KEY
            // lists chapter_id first; swapping them makes validation fail against the created
            // table.
            _columnsBibleBookChapterJoin.put("bible_book_id", new TableInfo.Column("bible_book_id", "INTEGER", true, 2, null, 1));
            _columnsBibleBookChapterJoin.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 1, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysBibleBookChapterJoin = new HashSet<TableInfo.ForeignKey>(2);
            // Both foreign keys of bible_book_chapter_join are NO ACTION for delete and update.
            _foreignKeysBibleBookChapterJoin.add(new TableInfo.ForeignKey("bible_chapter", "NO ACTION", "NO ACTION", Arrays.asList("chapter_id"), Arrays.asList("id")));
            _foreignKeysBibleBookChapterJoin.add(new TableInfo.ForeignKey("bible_book", "NO ACTION", "NO ACTION", Arrays.asList("bible_book_id"), Arrays.asList("id")));
            final HashSet<TableInfo.Index> _indicesBibleBookChapterJoin = new HashSet<TableInfo.Index>(2);
            _indicesBibleBookChapterJoin.add(new TableInfo.Index("index_bible_book_chapter_join_bible_book_id", false, Arrays.asList("bible_book_id")));
            _indicesBibleBookChapterJoin.add(new TableInfo.Index("index_bible_book_chapter_join_chapter_id", false, Arrays.asList("chapter_id")));
            final TableInfo _infoBibleBookChapterJoin = new TableInfo("bible_book_chapter_join", _columnsBibleBookChapterJoin, _foreignKeysBibleBookChapterJoin, _indicesBibleBookChapterJoin);
            final TableInfo _existingBibleBookChapterJoin = TableInfo.read(db, "bible_book_chapter_join");
            if (!_infoBibleBookChapterJoin.equals(_existingBibleBookChapterJoin)) {
              return new RoomOpenHelper.ValidationResult(false, "bible_book_chapter_join(com.jalvetec.app.data.bible.db.BibleBookChapterJoin).\n"
                      + " Expected:\n" + _infoBibleBookChapterJoin + "\n"
                      + " Found:\n" + _existingBibleBookChapterJoin);
            }
            // bible_chapter_verse_join: chapter_id is key column 1 and verse_id column 2.
            final HashMap<String, TableInfo.Column> _columnsBibleChapterVerseJoin = new HashMap<String, TableInfo.Column>(2);
            _columnsBibleChapterVerseJoin.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 1, null, 1));
            _columnsBibleChapterVerseJoin.put("verse_id", new TableInfo.Column("verse_id", "INTEGER", true, 2, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysBibleChapterVerseJoin = new HashSet<TableInfo.ForeignKey>(2);
            _foreignKeysBibleChapterVerseJoin.add(new TableInfo.ForeignKey("bible_chapter", "NO ACTION", "NO ACTION", Arrays.asList("chapter_id"), Arrays.asList("id")));
            _foreignKeysBibleChapterVerseJoin.add(new TableInfo.ForeignKey("bible_verse", "NO ACTION", "NO ACTION", Arrays.asList("verse_id"), Arrays.asList("id")));
            final HashSet<TableInfo.Index> _indicesBibleChapterVerseJoin = new HashSet<TableInfo.Index>(2);
            _indicesBibleChapterVerseJoin.add(new TableInfo.Index("index_bible_chapter_verse_join_chapter_id", false, Arrays.asList("chapter_id")));
            _indicesBibleChapterVerseJoin.add(new TableInfo.Index("index_bible_chapter_verse_join_verse_id", false, Arrays.asList("verse_id")));
            final TableInfo _infoBibleChapterVerseJoin = new TableInfo("bible_chapter_verse_join", _columnsBibleChapterVerseJoin, _foreignKeysBibleChapterVerseJoin, _indicesBibleChapterVerseJoin);
            final TableInfo _existingBibleChapterVerseJoin = TableInfo.read(db, "bible_chapter_verse_join");
            if (!_infoBibleChapterVerseJoin.equals(_existingBibleChapterVerseJoin)) {
              return new RoomOpenHelper.ValidationResult(false, "bible_chapter_verse_join(com.jalvetec.app.data.bible.db.BibleChapterVerseJoin).\n"
                      + " Expected:\n" + _infoBibleChapterVerseJoin + "\n"
                      + " Found:\n" + _existingBibleChapterVerseJoin);
            }
            // bible_category_bible_book_join: category_id is key column 1 and bible_book_id column
            // 2, with an index on each.
            final HashMap<String, TableInfo.Column> _columnsBibleCategoryBibleBookJoin = new HashMap<String, TableInfo.Column>(2);
            _columnsBibleCategoryBibleBookJoin.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, null, 1));
            _columnsBibleCategoryBibleBookJoin.put("bible_book_id", new TableInfo.Column("bible_book_id", "INTEGER", true, 2, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysBibleCategoryBibleBookJoin = new HashSet<TableInfo.ForeignKey>(2);
            _foreignKeysBibleCategoryBibleBookJoin.add(new TableInfo.ForeignKey("bible_category", "NO ACTION", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
            _foreignKeysBibleCategoryBibleBookJoin.add(new TableInfo.ForeignKey("bible_book", "NO ACTION", "NO ACTION", Arrays.asList("bible_book_id"), Arrays.asList("id")));
            final HashSet<TableInfo.Index> _indicesBibleCategoryBibleBookJoin = new HashSet<TableInfo.Index>(2);
            _indicesBibleCategoryBibleBookJoin.add(new TableInfo.Index("index_bible_category_bible_book_join_bible_book_id", false, Arrays.asList("bible_book_id")));
            _indicesBibleCategoryBibleBookJoin.add(new TableInfo.Index("index_bible_category_bible_book_join_category_id", false, Arrays.asList("category_id")));
            final TableInfo _infoBibleCategoryBibleBookJoin = new TableInfo("bible_category_bible_book_join", _columnsBibleCategoryBibleBookJoin, _foreignKeysBibleCategoryBibleBookJoin, _indicesBibleCategoryBibleBookJoin);
            final TableInfo _existingBibleCategoryBibleBookJoin = TableInfo.read(db, "bible_category_bible_book_join");
            if (!_infoBibleCategoryBibleBookJoin.equals(_existingBibleCategoryBibleBookJoin)) {
              return new RoomOpenHelper.ValidationResult(false, "bible_category_bible_book_join(com.jalvetec.app.data.bible.db.BibleCategoryBibleBookJoin).\n"
                      + " Expected:\n" + _infoBibleCategoryBibleBookJoin + "\n"
                      + " Found:\n" + _existingBibleCategoryBibleBookJoin);
            }
            // meditation: thirteen columns; author, narrator and description are nullable, the
            // rest NOT NULL.
            final HashMap<String, TableInfo.Column> _columnsMeditation = new HashMap<String, TableInfo.Column>(13);
            _columnsMeditation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsMeditation.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsMeditation.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
            _columnsMeditation.put("narrator", new TableInfo.Column("narrator", "TEXT", false, 0, null, 1));
            _columnsMeditation.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
            _columnsMeditation.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
            _columnsMeditation.put("passed", new TableInfo.Column("passed", "INTEGER", true, 0, null, 1));
            _columnsMeditation.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
            _columnsMeditation.put("course_id", new TableInfo.Column("course_id", "INTEGER", true, 0, null, 1));
            _columnsMeditation.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            _columnsMeditation.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, 1));
            _columnsMeditation.put("is_free_daily", new TableInfo.Column("is_free_daily", "INTEGER", true, 0, null, 1));
            _columnsMeditation.put("is_chargeable", new TableInfo.Column("is_chargeable", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysMeditation = new HashSet<TableInfo.ForeignKey>(1);
            // The course foreign key cascades on both delete and update.
            _foreignKeysMeditation.add(new TableInfo.ForeignKey("meditation_course", "CASCADE", "CASCADE", Arrays.asList("course_id"), Arrays.asList("id")));
            final HashSet<TableInfo.Index> _indicesMeditation = new HashSet<TableInfo.Index>(1);
            // Index named after the column it covers, course_id.
            _indicesMeditation.add(new TableInfo.Index("index_meditation_course_id", false, Arrays.asList("course_id")));
            final TableInfo _infoMeditation = new TableInfo("meditation", _columnsMeditation, _foreignKeysMeditation, _indicesMeditation);
            final TableInfo _existingMeditation = TableInfo.read(db, "meditation");
            if (!_infoMeditation.equals(_existingMeditation)) {
              return new RoomOpenHelper.ValidationResult(false, "meditation(com.jalvetec.app.data.meditation.db.Meditation).\n"
                      + " Expected:\n" + _infoMeditation + "\n"
                      + " Found:\n" + _existingMeditation);
            }
            // meditation_course_category_join: course id is key column 1, category id column 2,
            // both cascading.
            final HashMap<String, TableInfo.Column> _columnsMeditationCourseCategoryJoin = new HashMap<String, TableInfo.Column>(2);
            _columnsMeditationCourseCategoryJoin.put("meditation_course_id", new TableInfo.Column("meditation_course_id", "INTEGER", true, 1, null, 1));
            _columnsMeditationCourseCategoryJoin.put("meditation_category_id", new TableInfo.Column("meditation_category_id", "INTEGER", true, 2, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysMeditationCourseCategoryJoin = new HashSet<TableInfo.ForeignKey>(2);
            _foreignKeysMeditationCourseCategoryJoin.add(new TableInfo.ForeignKey("meditation_course", "CASCADE", "CASCADE", Arrays.asList("meditation_course_id"), Arrays.asList("id")));
            _foreignKeysMeditationCourseCategoryJoin.add(new TableInfo.ForeignKey("meditation_category", "CASCADE", "CASCADE", Arrays.asList("meditation_category_id"), Arrays.asList("id")));
            final HashSet<TableInfo.Index> _indicesMeditationCourseCategoryJoin = new HashSet<TableInfo.Index>(2);
            _indicesMeditationCourseCategoryJoin.add(new TableInfo.Index("index_meditation_course_category_join_meditation_course_id", false, Arrays.asList("meditation_course_id")));
            _indicesMeditationCourseCategoryJoin.add(new TableInfo.Index("index_meditation_course_category_join_meditation_category_id", false, Arrays.asList("meditation_category_id")));
            final TableInfo _infoMeditationCourseCategoryJoin = new TableInfo("meditation_course_category_join", _columnsMeditationCourseCategoryJoin, _foreignKeysMeditationCourseCategoryJoin, _indicesMeditationCourseCategoryJoin);
            final TableInfo _existingMeditationCourseCategoryJoin = TableInfo.read(db, "meditation_course_category_join");
            if (!_infoMeditationCourseCategoryJoin.equals(_existingMeditationCourseCategoryJoin)) {
              return new RoomOpenHelper.ValidationResult(false, "meditation_course_category_join(com.jalvetec.app.data.meditation.db.MeditationCourseCategoryJoin).\n"
                      + " Expected:\n" + _infoMeditationCourseCategoryJoin + "\n"
                      + " Found:\n" + _existingMeditationCourseCategoryJoin);
            }
            // meditation_course: twenty columns, the largest table after the user table.
            final HashMap<String, TableInfo.Column> _columnsMeditationCourse = new HashMap<String, TableInfo.Column>(20);
            _columnsMeditationCourse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsMeditationCourse.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsMeditationCourse.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
            _columnsMeditationCourse.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, 1));
            _columnsMeditationCourse.put("passed", new TableInfo.Column("passed", "INTEGER", true, 0, null, 1));
            _columnsMeditationCourse.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            _columnsMeditationCourse.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
            _columnsMeditationCourse.put("meditation_count", new TableInfo.Column("meditation_count", "INTEGER", true, 0, null, 1));
            _columnsMeditationCourse.put("recently_added_position", new TableInfo.Column("recently_added_position", "INTEGER", true, 0, null, 1));
            _columnsMeditationCourse.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
            _columnsMeditationCourse.put("thumbnail_featured", new TableInfo.Column("thumbnail_featured", "TEXT", true, 0, null, 1));
            _columnsMeditationCourse.put("player_image", new TableInfo.Column("player_image", "TEXT", false, 0, null, 1));
            _columnsMeditationCourse.put("screen_image", new TableInfo.Column("screen_image", "TEXT", false, 0, null, 1));
            _columnsMeditationCourse.put("background_image", new TableInfo.Column("background_image", "TEXT", false, 0, null, 1));
            _columnsMeditationCourse.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
            _columnsMeditationCourse.put("meditations_passed_array", new TableInfo.Column("meditations_passed_array", "TEXT", false, 0, null, 1));
            _columnsMeditationCourse.put("title_background_color", new TableInfo.Column("title_background_color", "TEXT", false, 0, null, 1));
            _columnsMeditationCourse.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, 1));
            // The default is compared as the string "0", matching DEFAULT 0 in the CREATE
            // statement; every other column expects no default (null).
            _columnsMeditationCourse.put("is_daily", new TableInfo.Column("is_daily", "INTEGER", true, 0, "0", 1));
            _columnsMeditationCourse.put("daily_meditation_title", new TableInfo.Column("daily_meditation_title", "TEXT", false, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysMeditationCourse = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesMeditationCourse = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoMeditationCourse = new TableInfo("meditation_course", _columnsMeditationCourse, _foreignKeysMeditationCourse, _indicesMeditationCourse);
            final TableInfo _existingMeditationCourse = TableInfo.read(db, "meditation_course");
            if (!_infoMeditationCourse.equals(_existingMeditationCourse)) {
              return new RoomOpenHelper.ValidationResult(false, "meditation_course(com.jalvetec.app.data.meditation.db.MeditationCourse).\n"
                      + " Expected:\n" + _infoMeditationCourse + "\n"
                      + " Found:\n" + _existingMeditationCourse);
            }
            // meditation_category: six NOT NULL columns and no foreign keys.
            final HashMap<String, TableInfo.Column> _columnsMeditationCategory = new HashMap<String, TableInfo.Column>(6);
            _columnsMeditationCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsMeditationCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsMeditationCategory.put("is_featured", new TableInfo.Column("is_featured", "INTEGER", true, 0, null, 1));
            _columnsMeditationCategory.put("is_recently_added", new TableInfo.Column("is_recently_added", "INTEGER", true, 0, null, 1));
            _columnsMeditationCategory.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            _columnsMeditationCategory.put("is_daily", new TableInfo.Column("is_daily", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysMeditationCategory = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesMeditationCategory = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoMeditationCategory = new TableInfo("meditation_category", _columnsMeditationCategory, _foreignKeysMeditationCategory, _indicesMeditationCategory);
            final TableInfo _existingMeditationCategory = TableInfo.read(db, "meditation_category");
            if (!_infoMeditationCategory.equals(_existingMeditationCategory)) {
              return new RoomOpenHelper.ValidationResult(false, "meditation_category(com.jalvetec.app.data.meditation.db.MeditationCategory).\n"
                      + " Expected:\n" + _infoMeditationCategory + "\n"
                      + " Found:\n" + _existingMeditationCategory);
            }
            // meditation_download: three NOT NULL columns, one index on meditation_id, no foreign
            // keys.
            final HashMap<String, TableInfo.Column> _columnsMeditationDownload = new HashMap<String, TableInfo.Column>(3);
            _columnsMeditationDownload.put("meditation_id", new TableInfo.Column("meditation_id", "INTEGER", true, 1, null, 1));
            _columnsMeditationDownload.put("sound_file_name", new TableInfo.Column("sound_file_name", "TEXT", true, 0, null, 1));
            _columnsMeditationDownload.put("course_id", new TableInfo.Column("course_id", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysMeditationDownload = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesMeditationDownload = new HashSet<TableInfo.Index>(1);
            _indicesMeditationDownload.add(new TableInfo.Index("index_meditation_download_meditation_id", false, Arrays.asList("meditation_id")));
            final TableInfo _infoMeditationDownload = new TableInfo("meditation_download", _columnsMeditationDownload, _foreignKeysMeditationDownload, _indicesMeditationDownload);
            final TableInfo _existingMeditationDownload = TableInfo.read(db, "meditation_download");
            if (!_infoMeditationDownload.equals(_existingMeditationDownload)) {
              return new RoomOpenHelper.ValidationResult(false, "meditation_download(com.jalvetec.app.data.meditation.db.MeditationDownload).\n"
                      + " Expected:\n" + _infoMeditationDownload + "\n"
                      + " Found:\n" + _existingMeditationDownload);
            }
            // check_up_question: six NOT NULL columns keyed by id.
            final HashMap<String, TableInfo.Column> _columnsCheckUpQuestion = new HashMap<String, TableInfo.Column>(6);
            _columnsCheckUpQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsCheckUpQuestion.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            _columnsCheckUpQuestion.put("inverted", new TableInfo.Column("inverted", "INTEGER", true, 0, null, 1));
            _columnsCheckUpQuestion.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
            _columnsCheckUpQuestion.put("hint_min", new TableInfo.Column("hint_min", "TEXT", true, 0, null, 1));
            _columnsCheckUpQuestion.put("hint_max", new TableInfo.Column("hint_max", "TEXT", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysCheckUpQuestion = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesCheckUpQuestion = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoCheckUpQuestion = new TableInfo("check_up_question", _columnsCheckUpQuestion, _foreignKeysCheckUpQuestion, _indicesCheckUpQuestion);
            final TableInfo _existingCheckUpQuestion = TableInfo.read(db, "check_up_question");
            if (!_infoCheckUpQuestion.equals(_existingCheckUpQuestion)) {
              return new RoomOpenHelper.ValidationResult(false, "check_up_question(com.jalvetec.app.data.soulstate.db.checkup.CheckUpQuestion).\n"
                      + " Expected:\n" + _infoCheckUpQuestion + "\n"
                      + " Found:\n" + _existingCheckUpQuestion);
            }
            final HashMap<String, TableInfo.Column> _columnsCheckUpOption = new HashMap<String, TableInfo.Column>(4);
            // Key positions follow PRIMARY KEY(`question_id`, `title`, `value`): title is 2, value
            // is 3 and question_id (below) is 1, while position stays at 0.
            _columnsCheckUpOption.put("title", new TableInfo.Column("title", "TEXT", true, 2, null, 1));
            _columnsCheckUpOption.put("value", new TableInfo.Column("value", "INTEGER", true, 3, null, 1));
            _columnsCheckUpOption.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 1, null, 1));
            _columnsCheckUpOption.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysCheckUpOption = new HashSet<TableInfo.ForeignKey>(1);
            // On delete CASCADE, on update NO ACTION, in that argument order, matching ON UPDATE
            // NO ACTION ON DELETE CASCADE in the CREATE statement.
            _foreignKeysCheckUpOption.add(new TableInfo.ForeignKey("check_up_question", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
            final HashSet<TableInfo.Index> _indicesCheckUpOption = new HashSet<TableInfo.Index>(1);
            // One two-column index whose column order, title then value, is part of what is
            // compared.
            _indicesCheckUpOption.add(new TableInfo.Index("index_check_up_option_title_value", false, Arrays.asList("title", "value")));
            final TableInfo _infoCheckUpOption = new TableInfo("check_up_option", _columnsCheckUpOption, _foreignKeysCheckUpOption, _indicesCheckUpOption);
            final TableInfo _existingCheckUpOption = TableInfo.read(db, "check_up_option");
            if (!_infoCheckUpOption.equals(_existingCheckUpOption)) {
              return new RoomOpenHelper.ValidationResult(false, "check_up_option(com.jalvetec.app.data.soulstate.db.checkup.CheckUpOption).\n"
                      + " Expected:\n" + _infoCheckUpOption + "\n"
                      + " Found:\n" + _existingCheckUpOption);
            }
            // mood_checker_emotion: eleven columns; only url may be null.
            final HashMap<String, TableInfo.Column> _columnsMoodCheckerEmotion = new HashMap<String, TableInfo.Column>(11);
            _columnsMoodCheckerEmotion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsMoodCheckerEmotion.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            _columnsMoodCheckerEmotion.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
            _columnsMoodCheckerEmotion.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
            _columnsMoodCheckerEmotion.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            _columnsMoodCheckerEmotion.put("orientation", new TableInfo.Column("orientation", "TEXT", true, 0, null, 1));
            _columnsMoodCheckerEmotion.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
            _columnsMoodCheckerEmotion.put("conjunction", new TableInfo.Column("conjunction", "TEXT", true, 0, null, 1));
            _columnsMoodCheckerEmotion.put("coefficient", new TableInfo.Column("coefficient", "INTEGER", true, 0, null, 1));
            _columnsMoodCheckerEmotion.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
            _columnsMoodCheckerEmotion.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysMoodCheckerEmotion = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesMoodCheckerEmotion = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoMoodCheckerEmotion = new TableInfo("mood_checker_emotion", _columnsMoodCheckerEmotion, _foreignKeysMoodCheckerEmotion, _indicesMoodCheckerEmotion);
            final TableInfo _existingMoodCheckerEmotion = TableInfo.read(db, "mood_checker_emotion");
            if (!_infoMoodCheckerEmotion.equals(_existingMoodCheckerEmotion)) {
              return new RoomOpenHelper.ValidationResult(false, "mood_checker_emotion(com.jalvetec.app.data.soulstate.db.moodchecker.MoodCheckerEmotion).\n"
                      + " Expected:\n" + _infoMoodCheckerEmotion + "\n"
                      + " Found:\n" + _existingMoodCheckerEmotion);
            }
            // mood_checker_emotion_verse: eight NOT NULL columns, with camelCase names unlike most
            // tables here.
            final HashMap<String, TableInfo.Column> _columnsMoodCheckerEmotionVerse = new HashMap<String, TableInfo.Column>(8);
            _columnsMoodCheckerEmotionVerse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsMoodCheckerEmotionVerse.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
            _columnsMoodCheckerEmotionVerse.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
            _columnsMoodCheckerEmotionVerse.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
            _columnsMoodCheckerEmotionVerse.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
            _columnsMoodCheckerEmotionVerse.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, 1));
            _columnsMoodCheckerEmotionVerse.put("chapterTitle", new TableInfo.Column("chapterTitle", "TEXT", true, 0, null, 1));
            _columnsMoodCheckerEmotionVerse.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysMoodCheckerEmotionVerse = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesMoodCheckerEmotionVerse = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoMoodCheckerEmotionVerse = new TableInfo("mood_checker_emotion_verse", _columnsMoodCheckerEmotionVerse, _foreignKeysMoodCheckerEmotionVerse, _indicesMoodCheckerEmotionVerse);
            final TableInfo _existingMoodCheckerEmotionVerse = TableInfo.read(db, "mood_checker_emotion_verse");
            if (!_infoMoodCheckerEmotionVerse.equals(_existingMoodCheckerEmotionVerse)) {
              return new RoomOpenHelper.ValidationResult(false, "mood_checker_emotion_verse(com.jalvetec.app.data.soulstate.db.moodchecker.MoodCheckerEmotionVerse).\n"
                      + " Expected:\n" + _infoMoodCheckerEmotionVerse + "\n"
                      + " Found:\n" + _existingMoodCheckerEmotionVerse);
            }
            final HashMap<String, TableInfo.Column> _columnsMoodCheckerEmotionVerseJoin = new HashMap<String, TableInfo.Column>(3);
            _columnsMoodCheckerEmotionVerseJoin.put("emotionId", new TableInfo.Column("emotionId", "INTEGER", true, 1, null, 1));
            _columnsMoodCheckerEmotionVerseJoin.put("verseId", new TableInfo.Column("verseId", "INTEGER", true, 2, null, 1));
            // recommendedPosition is NOT NULL but outside the key, so its key position is 0.
            _columnsMoodCheckerEmotionVerseJoin.put("recommendedPosition", new TableInfo.Column("recommendedPosition", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysMoodCheckerEmotionVerseJoin = new HashSet<TableInfo.ForeignKey>(2);
            _foreignKeysMoodCheckerEmotionVerseJoin.add(new TableInfo.ForeignKey("mood_checker_emotion", "NO ACTION", "NO ACTION", Arrays.asList("emotionId"), Arrays.asList("id")));
            _foreignKeysMoodCheckerEmotionVerseJoin.add(new TableInfo.ForeignKey("mood_checker_emotion_verse", "NO ACTION", "NO ACTION", Arrays.asList("verseId"), Arrays.asList("id")));
            // Only one index is expected here, on verseId.
            final HashSet<TableInfo.Index> _indicesMoodCheckerEmotionVerseJoin = new HashSet<TableInfo.Index>(1);
            _indicesMoodCheckerEmotionVerseJoin.add(new TableInfo.Index("index_mood_checker_emotion_verse_join_verseId", false, Arrays.asList("verseId")));
            final TableInfo _infoMoodCheckerEmotionVerseJoin = new TableInfo("mood_checker_emotion_verse_join", _columnsMoodCheckerEmotionVerseJoin, _foreignKeysMoodCheckerEmotionVerseJoin, _indicesMoodCheckerEmotionVerseJoin);
            final TableInfo _existingMoodCheckerEmotionVerseJoin = TableInfo.read(db, "mood_checker_emotion_verse_join");
            if (!_infoMoodCheckerEmotionVerseJoin.equals(_existingMoodCheckerEmotionVerseJoin)) {
              return new RoomOpenHelper.ValidationResult(false, "mood_checker_emotion_verse_join(com.jalvetec.app.data.soulstate.db.moodchecker.MoodCheckerEmotionVerseJoin).\n"
                      + " Expected:\n" + _infoMoodCheckerEmotionVerseJoin + "\n"
                      + " Found:\n" + _existingMoodCheckerEmotionVerseJoin);
            }
            // suggestion join: emotion_id is key column 1 and meditation_course_id column 2, both
            // foreign keys cascading.
            final HashMap<String, TableInfo.Column> _columnsSuggestionEmotionMeditationCourseJoin = new HashMap<String, TableInfo.Column>(2);
            _columnsSuggestionEmotionMeditationCourseJoin.put("emotion_id", new TableInfo.Column("emotion_id", "INTEGER", true, 1, null, 1));
            _columnsSuggestionEmotionMeditationCourseJoin.put("meditation_course_id", new TableInfo.Column("meditation_course_id", "INTEGER", true, 2, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysSuggestionEmotionMeditationCourseJoin = new HashSet<TableInfo.ForeignKey>(2);
            _foreignKeysSuggestionEmotionMeditationCourseJoin.add(new TableInfo.ForeignKey("mood_checker_emotion", "CASCADE", "CASCADE", Arrays.asList("emotion_id"), Arrays.asList("id")));
            _foreignKeysSuggestionEmotionMeditationCourseJoin.add(new TableInfo.ForeignKey("meditation_course", "CASCADE", "CASCADE", Arrays.asList("meditation_course_id"), Arrays.asList("id")));
            final HashSet<TableInfo.Index> _indicesSuggestionEmotionMeditationCourseJoin = new HashSet<TableInfo.Index>(1);
            _indicesSuggestionEmotionMeditationCourseJoin.add(new TableInfo.Index("index_suggestion_emotion_meditation_course_join_meditation_course_id", false, Arrays.asList("meditation_course_id")));
            final TableInfo _infoSuggestionEmotionMeditationCourseJoin = new TableInfo("suggestion_emotion_meditation_course_join", _columnsSuggestionEmotionMeditationCourseJoin, _foreignKeysSuggestionEmotionMeditationCourseJoin, _indicesSuggestionEmotionMeditationCourseJoin);
            final TableInfo _existingSuggestionEmotionMeditationCourseJoin = TableInfo.read(db, "suggestion_emotion_meditation_course_join");
            if (!_infoSuggestionEmotionMeditationCourseJoin.equals(_existingSuggestionEmotionMeditationCourseJoin)) {
              return new RoomOpenHelper.ValidationResult(false, "suggestion_emotion_meditation_course_join(com.jalvetec.app.data.soulstate.db.suggestion.SuggestionEmotionMeditationCourseJoin).\n"
                      + " Expected:\n" + _infoSuggestionEmotionMeditationCourseJoin + "\n"
                      + " Found:\n" + _existingSuggestionEmotionMeditationCourseJoin);
            }
            final HashMap<String, TableInfo.Column> _columnsDownloadItem = new HashMap<String, TableInfo.Column>(5);
            // The two TEXT key columns take positions 1 and 2, parent_media_id first.
            _columnsDownloadItem.put("parent_media_id", new TableInfo.Column("parent_media_id", "TEXT", true, 1, null, 1));
            _columnsDownloadItem.put("media_id", new TableInfo.Column("media_id", "TEXT", true, 2, null, 1));
            _columnsDownloadItem.put("request_id", new TableInfo.Column("request_id", "INTEGER", true, 0, null, 1));
            _columnsDownloadItem.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, 1));
            _columnsDownloadItem.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadItem = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesDownloadItem = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoDownloadItem = new TableInfo("download_item", _columnsDownloadItem, _foreignKeysDownloadItem, _indicesDownloadItem);
            final TableInfo _existingDownloadItem = TableInfo.read(db, "download_item");
            if (!_infoDownloadItem.equals(_existingDownloadItem)) {
              return new RoomOpenHelper.ValidationResult(false, "download_item(com.jalvetec.app.data.download.db.DownloadItem).\n"
                      + " Expected:\n" + _infoDownloadItem + "\n"
                      + " Found:\n" + _existingDownloadItem);
            }
            // stats: seven NOT NULL columns keyed by days_in_period.
            final HashMap<String, TableInfo.Column> _columnsStats = new HashMap<String, TableInfo.Column>(7);
            _columnsStats.put("days_in_period", new TableInfo.Column("days_in_period", "INTEGER", true, 1, null, 1));
            _columnsStats.put("total_sessions", new TableInfo.Column("total_sessions", "INTEGER", true, 0, null, 1));
            _columnsStats.put("time_meditated", new TableInfo.Column("time_meditated", "TEXT", true, 0, null, 1));
            _columnsStats.put("bible", new TableInfo.Column("bible", "INTEGER", true, 0, null, 1));
            _columnsStats.put("rest", new TableInfo.Column("rest", "INTEGER", true, 0, null, 1));
            _columnsStats.put("meditation", new TableInfo.Column("meditation", "INTEGER", true, 0, null, 1));
            _columnsStats.put("mood_checker", new TableInfo.Column("mood_checker", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysStats = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesStats = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoStats = new TableInfo("stats", _columnsStats, _foreignKeysStats, _indicesStats);
            final TableInfo _existingStats = TableInfo.read(db, "stats");
            if (!_infoStats.equals(_existingStats)) {
              return new RoomOpenHelper.ValidationResult(false, "stats(com.jalvetec.app.data.soulstate.db.stats.StatsSummary).\n"
                      + " Expected:\n" + _infoStats + "\n"
                      + " Found:\n" + _existingStats);
            }
            // stats_chart: date is key column 1 and orientation column 2; value is a REAL.
            final HashMap<String, TableInfo.Column> _columnsStatsChart = new HashMap<String, TableInfo.Column>(3);
            _columnsStatsChart.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, 1));
            _columnsStatsChart.put("orientation", new TableInfo.Column("orientation", "INTEGER", true, 2, null, 1));
            _columnsStatsChart.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysStatsChart = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesStatsChart = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoStatsChart = new TableInfo("stats_chart", _columnsStatsChart, _foreignKeysStatsChart, _indicesStatsChart);
            final TableInfo _existingStatsChart = TableInfo.read(db, "stats_chart");
            if (!_infoStatsChart.equals(_existingStatsChart)) {
              return new RoomOpenHelper.ValidationResult(false, "stats_chart(com.jalvetec.app.data.soulstate.db.stats.StatsChart).\n"
                      + " Expected:\n" + _infoStatsChart + "\n"
                      + " Found:\n" + _existingStatsChart);
            }
            // stats_mood_emotion: days_in_period and emotion_id form the key, with a NO ACTION
            // foreign key to mood_checker_emotion.
            final HashMap<String, TableInfo.Column> _columnsStatsMoodEmotion = new HashMap<String, TableInfo.Column>(3);
            _columnsStatsMoodEmotion.put("days_in_period", new TableInfo.Column("days_in_period", "INTEGER", true, 1, null, 1));
            _columnsStatsMoodEmotion.put("emotion_id", new TableInfo.Column("emotion_id", "INTEGER", true, 2, null, 1));
            _columnsStatsMoodEmotion.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysStatsMoodEmotion = new HashSet<TableInfo.ForeignKey>(1);
            _foreignKeysStatsMoodEmotion.add(new TableInfo.ForeignKey("mood_checker_emotion", "NO ACTION", "NO ACTION", Arrays.asList("emotion_id"), Arrays.asList("id")));
            final HashSet<TableInfo.Index> _indicesStatsMoodEmotion = new HashSet<TableInfo.Index>(1);
            _indicesStatsMoodEmotion.add(new TableInfo.Index("index_stats_mood_emotion_emotion_id", false, Arrays.asList("emotion_id")));
            final TableInfo _infoStatsMoodEmotion = new TableInfo("stats_mood_emotion", _columnsStatsMoodEmotion, _foreignKeysStatsMoodEmotion, _indicesStatsMoodEmotion);
            final TableInfo _existingStatsMoodEmotion = TableInfo.read(db, "stats_mood_emotion");
            if (!_infoStatsMoodEmotion.equals(_existingStatsMoodEmotion)) {
              return new RoomOpenHelper.ValidationResult(false, "stats_mood_emotion(com.jalvetec.app.data.soulstate.db.stats.StatsMoodEmotion).\n"
                      + " Expected:\n" + _infoStatsMoodEmotion + "\n"
                      + " Found:\n" + _existingStatsMoodEmotion);
            }
            final HashMap<String, TableInfo.Column> _columnsMenuUpdate = new HashMap<String, TableInfo.Column>(5);
            // id is expected nullable yet first in the key, matching `id` INTEGER PRIMARY KEY
            // without NOT NULL.
            _columnsMenuUpdate.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
            _columnsMenuUpdate.put("rests", new TableInfo.Column("rests", "INTEGER", true, 0, null, 1));
            _columnsMenuUpdate.put("meditations", new TableInfo.Column("meditations", "INTEGER", true, 0, null, 1));
            _columnsMenuUpdate.put("is_rests_visited", new TableInfo.Column("is_rests_visited", "INTEGER", true, 0, null, 1));
            _columnsMenuUpdate.put("is_meditations_visited", new TableInfo.Column("is_meditations_visited", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysMenuUpdate = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesMenuUpdate = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoMenuUpdate = new TableInfo("menu_update", _columnsMenuUpdate, _foreignKeysMenuUpdate, _indicesMenuUpdate);
            final TableInfo _existingMenuUpdate = TableInfo.read(db, "menu_update");
            if (!_infoMenuUpdate.equals(_existingMenuUpdate)) {
              return new RoomOpenHelper.ValidationResult(false, "menu_update(com.jalvetec.app.data.soulstate.db.menu.MenuUpdate).\n"
                      + " Expected:\n" + _infoMenuUpdate + "\n"
                      + " Found:\n" + _existingMenuUpdate);
            }
            // home_category: four NOT NULL columns keyed by id.
            final HashMap<String, TableInfo.Column> _columnsHomeCategory = new HashMap<String, TableInfo.Column>(4);
            _columnsHomeCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsHomeCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsHomeCategory.put("category_type", new TableInfo.Column("category_type", "TEXT", true, 0, null, 1));
            _columnsHomeCategory.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysHomeCategory = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesHomeCategory = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoHomeCategory = new TableInfo("home_category", _columnsHomeCategory, _foreignKeysHomeCategory, _indicesHomeCategory);
            final TableInfo _existingHomeCategory = TableInfo.read(db, "home_category");
            if (!_infoHomeCategory.equals(_existingHomeCategory)) {
              return new RoomOpenHelper.ValidationResult(false, "home_category(com.jalvetec.app.data.soulstate.db.suggestion.HomeCategory).\n"
                      + " Expected:\n" + _infoHomeCategory + "\n"
                      + " Found:\n" + _existingHomeCategory);
            }
            final HashMap<String, TableInfo.Column> _columnsHomeCategoryMeditationCourseJoin = new HashMap<String, TableInfo.Column>(3);
            // The AUTOINCREMENT id is expected nullable, as the CREATE statement gives it no NOT
            // NULL.
            _columnsHomeCategoryMeditationCourseJoin.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
            _columnsHomeCategoryMeditationCourseJoin.put("home_category_id", new TableInfo.Column("home_category_id", "INTEGER", true, 0, null, 1));
            _columnsHomeCategoryMeditationCourseJoin.put("meditation_course_id", new TableInfo.Column("meditation_course_id", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysHomeCategoryMeditationCourseJoin = new HashSet<TableInfo.ForeignKey>(2);
            _foreignKeysHomeCategoryMeditationCourseJoin.add(new TableInfo.ForeignKey("home_category", "CASCADE", "CASCADE", Arrays.asList("home_category_id"), Arrays.asList("id")));
            _foreignKeysHomeCategoryMeditationCourseJoin.add(new TableInfo.ForeignKey("meditation_course", "CASCADE", "CASCADE", Arrays.asList("meditation_course_id"), Arrays.asList("id")));
            final HashSet<TableInfo.Index> _indicesHomeCategoryMeditationCourseJoin = new HashSet<TableInfo.Index>(2);
            _indicesHomeCategoryMeditationCourseJoin.add(new TableInfo.Index("index_home_category_meditation_course_join_home_category_id", false, Arrays.asList("home_category_id")));
            _indicesHomeCategoryMeditationCourseJoin.add(new TableInfo.Index("index_home_category_meditation_course_join_meditation_course_id", false, Arrays.asList("meditation_course_id")));
            final TableInfo _infoHomeCategoryMeditationCourseJoin = new TableInfo("home_category_meditation_course_join", _columnsHomeCategoryMeditationCourseJoin, _foreignKeysHomeCategoryMeditationCourseJoin, _indicesHomeCategoryMeditationCourseJoin);
            final TableInfo _existingHomeCategoryMeditationCourseJoin = TableInfo.read(db, "home_category_meditation_course_join");
            if (!_infoHomeCategoryMeditationCourseJoin.equals(_existingHomeCategoryMeditationCourseJoin)) {
              return new RoomOpenHelper.ValidationResult(false, "home_category_meditation_course_join(com.jalvetec.app.data.soulstate.db.suggestion.HomeCategoryMeditationCourseJoin).\n"
                      + " Expected:\n" + _infoHomeCategoryMeditationCourseJoin + "\n"
                      + " Found:\n" + _existingHomeCategoryMeditationCourseJoin);
            }
            // home_category_rest_join: same shape as the meditation-course join, but its second
            // foreign key goes to dwell.
            final HashMap<String, TableInfo.Column> _columnsHomeCategoryRestJoin = new HashMap<String, TableInfo.Column>(3);
            _columnsHomeCategoryRestJoin.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
            _columnsHomeCategoryRestJoin.put("home_category_id", new TableInfo.Column("home_category_id", "INTEGER", true, 0, null, 1));
            _columnsHomeCategoryRestJoin.put("rest_id", new TableInfo.Column("rest_id", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysHomeCategoryRestJoin = new HashSet<TableInfo.ForeignKey>(2);
            _foreignKeysHomeCategoryRestJoin.add(new TableInfo.ForeignKey("home_category", "CASCADE", "CASCADE", Arrays.asList("home_category_id"), Arrays.asList("id")));
            // rest_id is checked as a cascading foreign key to dwell.id.
            _foreignKeysHomeCategoryRestJoin.add(new TableInfo.ForeignKey("dwell", "CASCADE", "CASCADE", Arrays.asList("rest_id"), Arrays.asList("id")));
            final HashSet<TableInfo.Index> _indicesHomeCategoryRestJoin = new HashSet<TableInfo.Index>(2);
            _indicesHomeCategoryRestJoin.add(new TableInfo.Index("index_home_category_rest_join_home_category_id", false, Arrays.asList("home_category_id")));
            _indicesHomeCategoryRestJoin.add(new TableInfo.Index("index_home_category_rest_join_rest_id", false, Arrays.asList("rest_id")));
            final TableInfo _infoHomeCategoryRestJoin = new TableInfo("home_category_rest_join", _columnsHomeCategoryRestJoin, _foreignKeysHomeCategoryRestJoin, _indicesHomeCategoryRestJoin);
            final TableInfo _existingHomeCategoryRestJoin = TableInfo.read(db, "home_category_rest_join");
            if (!_infoHomeCategoryRestJoin.equals(_existingHomeCategoryRestJoin)) {
              return new RoomOpenHelper.ValidationResult(false, "home_category_rest_join(com.jalvetec.app.data.soulstate.db.suggestion.HomeCategoryRestJoin).\n"
                      + " Expected:\n" + _infoHomeCategoryRestJoin + "\n"
                      + " Found:\n" + _existingHomeCategoryRestJoin);
            }
            // social_invites: ten columns; type, status, user_name and id are the NOT NULL ones.
            final HashMap<String, TableInfo.Column> _columnsSocialInvites = new HashMap<String, TableInfo.Column>(10);
            _columnsSocialInvites.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsSocialInvites.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
            _columnsSocialInvites.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
            _columnsSocialInvites.put("fall_back_url", new TableInfo.Column("fall_back_url", "TEXT", false, 0, null, 1));
            _columnsSocialInvites.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, 1));
            _columnsSocialInvites.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
            _columnsSocialInvites.put("user_first_name", new TableInfo.Column("user_first_name", "TEXT", false, 0, null, 1));
            _columnsSocialInvites.put("user_last_name", new TableInfo.Column("user_last_name", "TEXT", false, 0, null, 1));
            _columnsSocialInvites.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
            _columnsSocialInvites.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysSocialInvites = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesSocialInvites = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoSocialInvites = new TableInfo("social_invites", _columnsSocialInvites, _foreignKeysSocialInvites, _indicesSocialInvites);
            final TableInfo _existingSocialInvites = TableInfo.read(db, "social_invites");
            if (!_infoSocialInvites.equals(_existingSocialInvites)) {
              return new RoomOpenHelper.ValidationResult(false, "social_invites(com.jalvetec.app.data.social.db.SocialInvite).\n"
                      + " Expected:\n" + _infoSocialInvites + "\n"
                      + " Found:\n" + _existingSocialInvites);
            }
            // Capacity 36 equals the number of jalvetec_user columns listed below.
            final HashMap<String, TableInfo.Column> _columnsJalvetecUser = new HashMap<String, TableInfo.Column>(36);
            _columnsJalvetecUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsJalvetecUser.put("is_confirmed", new TableInfo.Column("is_confirmed", "INTEGER", true, 0, null, 1));
            _columnsJalvetecUser.put("is_enabled_reminder", new TableInfo.Column("is_enabled_reminder", "INTEGER", true, 0, null, 1));
            _columnsJalvetecUser.put("is_facebook_user", new TableInfo.Column("is_facebook_user", "INTEGER", true, 0, null, 1));
            _columnsJalvetecUser.put("is_temporary", new TableInfo.Column("is_temporary", "INTEGER", true, 0, null, 1));
            _columnsJalvetecUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
            _columnsJalvetecUser.put("goal", new TableInfo.Column("goal", "TEXT", false, 0, null, 1));
            _columnsJalvetecUser.put("referral_code", new TableInfo.Column("referral_code", "TEXT", false, 0, null, 1));
            _columnsJalvetecUser.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
            _columnsJalvetecUser.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
            _columnsJalvetecUser.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
            _columnsJalvetecUser.put("api_token", new TableInfo.Column("api_token", "TEXT", false, 0, null, 1));
            _columnsJalvetecUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
            _columnsJalvetecUser.put("city_place_id", new TableInfo.Column("city_place_id", "TEXT", false, 0, null, 1));
            _columnsJalvetecUser.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, 1));
            _columnsJalvetecUser.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
            _columnsJalvetecUser.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
            _columnsJalvetecUser.put("attend_church", new TableInfo.Column("attend_church", "TEXT", false, 0, null, 1));
            _columnsJalvetecUser.put("church_name", new TableInfo.Column("church_name", "TEXT", false, 0, null, 1));
            _columnsJalvetecUser.put("church_website", new TableInfo.Column("church_website", "TEXT", false, 0, null, 1));
            _columnsJalvetecUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
            _columnsJalvetecUser.put("facebook_avatar", new TableInfo.Column("facebook_avatar", "TEXT", false, 0, null, 1));
            _columnsJalvetecUser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
            _columnsJalvetecUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
            _columnsJalvetecUser.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
            _columnsJalvetecUser.put("current_streak", new TableInfo.Column("current_streak", "INTEGER", true, 0, null, 1));
            _columnsJalvetecUser.put("longest_streak", new TableInfo.Column("longest_streak", "INTEGER", true, 0, null, 1));
            _columnsJalvetecUser.put("total_sessions", new TableInfo.Column("total_sessions", "INTEGER", true, 0, null, 1));
            _columnsJalvetecUser.put("time_meditated", new TableInfo.Column("time_meditated", "TEXT", false, 0, null, 1));
            _columnsJalvetecUser.put("check_up_passed", new TableInfo.Column("check_up_passed", "INTEGER", true, 0, null, 1));
            _columnsJalvetecUser.put("trial_status", new TableInfo.Column("trial_status", "TEXT", true, 0, null, 1));
            _columnsJalvetecUser.put("is_paid", new TableInfo.Column("is_paid", "INTEGER", true, 0, null, 1));
            _columnsJalvetecUser.put("is_mood_checker_passed", new TableInfo.Column("is_mood_checker_passed", "INTEGER", true, 0, null, 1));
            _columnsJalvetecUser.put("is_checking_invitation_on_site", new TableInfo.Column("is_checking_invitation_on_site", "INTEGER", true, 0, null, 1));
            _columnsJalvetecUser.put("daily_plan_start_date", new TableInfo.Column("daily_plan_start_date", "INTEGER", false, 0, null, 1));
            _columnsJalvetecUser.put("subscription_status", new TableInfo.Column("subscription_status", "TEXT", false, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysJalvetecUser = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesJalvetecUser = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoJalvetecUser = new TableInfo("jalvetec_user", _columnsJalvetecUser, _foreignKeysJalvetecUser, _indicesJalvetecUser);
            final TableInfo _existingJalvetecUser = TableInfo.read(db, "jalvetec_user");
            if (!_infoJalvetecUser.equals(_existingJalvetecUser)) {
              return new RoomOpenHelper.ValidationResult(false, "jalvetec_user(com.jalvetec.app.data.profile.models.User).\n"
                      + " Expected:\n" + _infoJalvetecUser + "\n"
                      + " Found:\n" + _existingJalvetecUser);
            }
            // bible_daily_plan: four NOT NULL columns and a foreign key to bible_verse.
            final HashMap<String, TableInfo.Column> _columnsBibleDailyPlan = new HashMap<String, TableInfo.Column>(4);
            _columnsBibleDailyPlan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsBibleDailyPlan.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            _columnsBibleDailyPlan.put("verses_range", new TableInfo.Column("verses_range", "TEXT", true, 0, null, 1));
            _columnsBibleDailyPlan.put("verse_id", new TableInfo.Column("verse_id", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysBibleDailyPlan = new HashSet<TableInfo.ForeignKey>(1);
            // On delete NO ACTION, on update CASCADE, in that argument order, matching the CREATE
            // statement's ON UPDATE CASCADE ON DELETE NO ACTION.
            _foreignKeysBibleDailyPlan.add(new TableInfo.ForeignKey("bible_verse", "NO ACTION", "CASCADE", Arrays.asList("verse_id"), Arrays.asList("id")));
            final HashSet<TableInfo.Index> _indicesBibleDailyPlan = new HashSet<TableInfo.Index>(1);
            _indicesBibleDailyPlan.add(new TableInfo.Index("index_bible_daily_plan_verse_id", false, Arrays.asList("verse_id")));
            final TableInfo _infoBibleDailyPlan = new TableInfo("bible_daily_plan", _columnsBibleDailyPlan, _foreignKeysBibleDailyPlan, _indicesBibleDailyPlan);
            final TableInfo _existingBibleDailyPlan = TableInfo.read(db, "bible_daily_plan");
            if (!_infoBibleDailyPlan.equals(_existingBibleDailyPlan)) {
              return new RoomOpenHelper.ValidationResult(false, "bible_daily_plan(com.jalvetec.app.data.bible.db.BibleDailyPlan).\n"
                      + " Expected:\n" + _infoBibleDailyPlan + "\n"
                      + " Found:\n" + _existingBibleDailyPlan);
            }
            final HashMap<String, TableInfo.Column> _columnsBibleDailyPlanPassed = new HashMap<String, TableInfo.Column>(2);
            // Nullable AUTOINCREMENT id, first in the key.
            _columnsBibleDailyPlanPassed.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
            _columnsBibleDailyPlanPassed.put("bible_daily_plan_id", new TableInfo.Column("bible_daily_plan_id", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysBibleDailyPlanPassed = new HashSet<TableInfo.ForeignKey>(1);
            _foreignKeysBibleDailyPlanPassed.add(new TableInfo.ForeignKey("bible_daily_plan", "CASCADE", "CASCADE", Arrays.asList("bible_daily_plan_id"), Arrays.asList("id")));
            final HashSet<TableInfo.Index> _indicesBibleDailyPlanPassed = new HashSet<TableInfo.Index>(1);
            _indicesBibleDailyPlanPassed.add(new TableInfo.Index("index_bible_daily_plan_passed_bible_daily_plan_id", false, Arrays.asList("bible_daily_plan_id")));
            final TableInfo _infoBibleDailyPlanPassed = new TableInfo("bible_daily_plan_passed", _columnsBibleDailyPlanPassed, _foreignKeysBibleDailyPlanPassed, _indicesBibleDailyPlanPassed);
            final TableInfo _existingBibleDailyPlanPassed = TableInfo.read(db, "bible_daily_plan_passed");
            if (!_infoBibleDailyPlanPassed.equals(_existingBibleDailyPlanPassed)) {
              return new RoomOpenHelper.ValidationResult(false, "bible_daily_plan_passed(com.jalvetec.app.data.bible.db.BibleDailyPlanPassed).\n"
                      + " Expected:\n" + _infoBibleDailyPlanPassed + "\n"
                      + " Found:\n" + _existingBibleDailyPlanPassed);
            }
            final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(14);
            // id is TEXT, the only table here keyed by a single text column.
            _columnsReminder.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            _columnsReminder.put("morning_time", new TableInfo.Column("morning_time", "TEXT", true, 0, null, 1));
            _columnsReminder.put("afternoon_time", new TableInfo.Column("afternoon_time", "TEXT", true, 0, null, 1));
            _columnsReminder.put("evening_time", new TableInfo.Column("evening_time", "TEXT", true, 0, null, 1));
            _columnsReminder.put("morning_enabled", new TableInfo.Column("morning_enabled", "INTEGER", true, 0, null, 1));
            _columnsReminder.put("afternoon_enabled", new TableInfo.Column("afternoon_enabled", "INTEGER", true, 0, null, 1));
            _columnsReminder.put("evening_enabled", new TableInfo.Column("evening_enabled", "INTEGER", true, 0, null, 1));
            _columnsReminder.put("monday_enabled", new TableInfo.Column("monday_enabled", "INTEGER", true, 0, null, 1));
            _columnsReminder.put("tuesday_enabled", new TableInfo.Column("tuesday_enabled", "INTEGER", true, 0, null, 1));
            _columnsReminder.put("wednesday_enabled", new TableInfo.Column("wednesday_enabled", "INTEGER", true, 0, null, 1));
            _columnsReminder.put("thursday_enabled", new TableInfo.Column("thursday_enabled", "INTEGER", true, 0, null, 1));
            _columnsReminder.put("friday_enabled", new TableInfo.Column("friday_enabled", "INTEGER", true, 0, null, 1));
            _columnsReminder.put("saturday_enabled", new TableInfo.Column("saturday_enabled", "INTEGER", true, 0, null, 1));
            _columnsReminder.put("sunday_enabled", new TableInfo.Column("sunday_enabled", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoReminder = new TableInfo("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
            final TableInfo _existingReminder = TableInfo.read(db, "reminder");
            if (!_infoReminder.equals(_existingReminder)) {
              return new RoomOpenHelper.ValidationResult(false, "reminder(com.jalvetec.app.data.reminder.db.Reminder).\n"
                      + " Expected:\n" + _infoReminder + "\n"
                      + " Found:\n" + _existingReminder);
            }
            // Reached only when all 41 tables matched; the null message means there is nothing to
            // report.
            return new RoomOpenHelper.ValidationResult(true, null);
          }

          // Runs after migrations and validation; this schema needs no extra step there, so the
          // body is empty.
          @Override
          public void onPostMigrate(SupportSQLiteDatabase db) {
          }
        }, "7e5648a9a74d5551b4afcffd88d11d2f", "b23bb5d7c2c0fb27fcf9b3fc9326d88b")).build();
    // The factory from config turns the builder's context, name and callback into the helper; the
    // RoomOpenHelper callback then drives the delegate above when the file is first opened.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_builder);
    return _helper;
  }

  /**
   * Empties all 41 tables in one transaction, in the shape Room generates: foreign keys are
   * deferred to the commit, then the WAL is checkpointed and the file vacuumed.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database builder allowed main-thread
    // queries, since the work below can be long.
    super.assertNotMainThread();
    // Opening the writable database can itself trigger creation or migration through the delegate
    // before any delete runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: either every table ends empty or, if one statement
      // throws, all of them are rolled back.
      super.beginTransaction();
      // Defers every foreign-key check to commit, so the table order below does not matter. For
      // example, mood_checker_emotion is emptied before stats_mood_emotion and note_emotion_join,
      // whose NO ACTION keys would otherwise reject that delete while their rows still exist.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Cascading foreign keys still fire during these deletes; emptying dwell, for instance, also
      // removes its dwell_category_join and home_category_rest_join rows before those tables are
      // reached.
      _db.execSQL("DELETE FROM `verse`");
      _db.execSQL("DELETE FROM `note_remote`");
      _db.execSQL("DELETE FROM `note_local`");
      _db.execSQL("DELETE FROM `note_emotion_join`");
      _db.execSQL("DELETE FROM `background`");
      _db.execSQL("DELETE FROM `background_download`");
      _db.execSQL("DELETE FROM `dwell`");
      _db.execSQL("DELETE FROM `dwell_download`");
      _db.execSQL("DELETE FROM `dwell_category`");
      _db.execSQL("DELETE FROM `dwell_category_join`");
      _db.execSQL("DELETE FROM `bible_verse`");
      _db.execSQL("DELETE FROM `bible_category`");
      _db.execSQL("DELETE FROM `bible_book`");
      _db.execSQL("DELETE FROM `bible_chapter`");
      _db.execSQL("DELETE FROM `bible_book_chapter_join`");
      _db.execSQL("DELETE FROM `bible_chapter_verse_join`");
      _db.execSQL("DELETE FROM `bible_category_bible_book_join`");
      _db.execSQL("DELETE FROM `meditation`");
      _db.execSQL("DELETE FROM `meditation_course_category_join`");
      _db.execSQL("DELETE FROM `meditation_course`");
      _db.execSQL("DELETE FROM `meditation_category`");
      _db.execSQL("DELETE FROM `meditation_download`");
      _db.execSQL("DELETE FROM `check_up_question`");
      _db.execSQL("DELETE FROM `check_up_option`");
      // Removing every emotion here leaves rows in other tables pointing at missing ids until
      // their own deletes run further down; the deferred check accepts this because nothing is
      // left dangling at commit.
      _db.execSQL("DELETE FROM `mood_checker_emotion`");
      _db.execSQL("DELETE FROM `mood_checker_emotion_verse`");
      _db.execSQL("DELETE FROM `mood_checker_emotion_verse_join`");
      _db.execSQL("DELETE FROM `suggestion_emotion_meditation_course_join`");
      _db.execSQL("DELETE FROM `download_item`");
      _db.execSQL("DELETE FROM `stats`");
      _db.execSQL("DELETE FROM `stats_chart`");
      _db.execSQL("DELETE FROM `stats_mood_emotion`");
      _db.execSQL("DELETE FROM `menu_update`");
      _db.execSQL("DELETE FROM `home_category`");
      _db.execSQL("DELETE FROM `home_category_meditation_course_join`");
      _db.execSQL("DELETE FROM `home_category_rest_join`");
      _db.execSQL("DELETE FROM `social_invites`");
      _db.execSQL("DELETE FROM `jalvetec_user`");
      _db.execSQL("DELETE FROM `bible_daily_plan`");
      _db.execSQL("DELETE FROM `bible_daily_plan_passed`");
      // Last of the 41 deletes; room_master_table is not touched, so the stored identity hash
      // survives.
      _db.execSQL("DELETE FROM `reminder`");
      // Marks success only after every delete ran; if any statement threw, this is skipped and
      // endTransaction rolls all of them back.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on success and failure alike, so the transaction is always closed
      // and the checkpoint and vacuum are still attempted.
      super.endTransaction();
      // When the file runs in write-ahead-log mode, a full checkpoint writes the logged changes
      // back into the main file; the returned cursor is closed at once because its rows are not
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables was called within an outer
      // transaction, the connection is still in one after endTransaction, so the file is left
      // unvacuumed rather than raising an error.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists the tables whose writes Room watches so observers of queries on them are told to re-run.
   * The names must match the created tables exactly; a table missing here would change without
   * notifying anyone.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No full-text tables exist, so no shadow table names need mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views exist, so no view-to-table mapping is needed.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same 41 names, in the same order, as createAllTables, dropAllTables and clearAllTables;
    // room_master_table is left out.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "verse","note_remote","note_local","note_emotion_join","background","background_download","dwell","dwell_download","dwell_category","dwell_category_join","bible_verse","bible_category","bible_book","bible_chapter","bible_book_chapter_join","bible_chapter_verse_join","bible_category_bible_book_join","meditation","meditation_course_category_join","meditation_course","meditation_category","meditation_download","check_up_question","check_up_option","mood_checker_emotion","mood_checker_emotion_verse","mood_checker_emotion_verse_join","suggestion_emotion_meditation_course_join","download_item","stats","stats_chart","stats_mood_emotion","menu_update","home_category","home_category_meditation_course_join","home_category_rest_join","social_invites","jalvetec_user","bible_daily_plan","bible_daily_plan_passed","reminder");
  }
}
