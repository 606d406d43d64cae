"""Builds src/main/assets/jalvetec.db, the bundled content that JobParseDefaultDB copies into the app's
database: the Bible and mood tables, with the app's own schema (the CREATE statements of
AppDatabase_Impl.createAllTables) and a few rows. Run: python3 scripts/default_db.py"""
import os, re, sqlite3

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TABLES = ["bible_verse", "bible_category", "bible_book", "bible_chapter", "bible_book_chapter_join",
          "bible_chapter_verse_join", "bible_category_bible_book_join", "bible_daily_plan",
          "mood_checker_emotion", "mood_checker_emotion_verse", "mood_checker_emotion_verse_join"]
ROWS = [
    "INSERT INTO bible_category VALUES (1, 'Gospels', 0, 1)",
    "INSERT INTO bible_book VALUES (1, 'John', 0, 0)",
    "INSERT INTO bible_chapter VALUES (1, 'John 1', 0, 0, NULL, NULL)",
    "INSERT INTO bible_verse VALUES (1, 'In the beginning was the Word.', 'en', '1', 'John 1:1')",
    "INSERT INTO bible_category_bible_book_join VALUES (1, 1)",
    "INSERT INTO bible_book_chapter_join VALUES (1, 1)",
    "INSERT INTO bible_chapter_verse_join VALUES (1, 1)",
]

source = open(os.path.join(ROOT, "src/main/java/com/jalvetec/app/data/base/AppDatabase_Impl.java")).read()
body = source[source.index("public void createAllTables"):]
body = body[:body.index("public void dropAllTables")]
path = os.path.join(ROOT, "src/main/assets/jalvetec.db")
if os.path.exists(path):
    os.remove(path)
db = sqlite3.connect(path)
db.execute("PRAGMA page_size = 512")
for sql in re.findall(r'db\.execSQL\("(CREATE TABLE IF NOT EXISTS `(\w+)`.*?)"\);', body):
    if sql[1] in TABLES:
        db.execute(sql[0])
for sql in ROWS:
    db.execute(sql)
db.commit()
db.execute("VACUUM")
db.close()
