"""Builds src/main/assets/jalvetec.db, the bundled content that JobParseDefaultDB copies into the app's
database: the Bible and mood tables, with the app's own schema (the CREATE statements of
AppDatabase_Impl.createAllTables); the Bible's rows are the backend stand-in's Bible seed and the daily plan's
days over its Psalms. Run: python3 scripts/default_db.py"""
import json, os, re, sqlite3

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TABLES = ["bible_verse", "bible_category", "bible_book", "bible_chapter", "bible_book_chapter_join",
          "bible_chapter_verse_join", "bible_category_bible_book_join", "bible_daily_plan",
          "mood_checker_emotion", "mood_checker_emotion_verse", "mood_checker_emotion_verse_join"]
SEED = os.path.join(ROOT, "stubs/backend/seed/bible.json")
# The daily plan's days: (id, position, verses_range "first:last", the day's chapter id, its first verse's number).
PLAN = [(1, 1, "1:1", 201, 1), (2, 2, "2:2", 201, 2), (3, 3, "3:3", 201, 3)]


def rows():
    """The Bible tables as the backend stand-in serves them (seed/bible.json, ids and texts alike: a verse's id is
    its chapter's id * 1000 + its number), and the plan's days, which point at the first verse they read."""
    bible = json.load(open(SEED))
    book_of = {c: b for b in bible["books"] for c in b["chapters"]}
    for c in bible["categories"]:
        yield "INSERT INTO bible_category VALUES (?, ?, ?, ?)", (c["id"], c["title"], c["position"], int(c["featured"]))
        for b in c["books"]:
            yield "INSERT INTO bible_category_bible_book_join VALUES (?, ?)", (c["id"], b)
    for b in bible["books"]:
        yield "INSERT INTO bible_book VALUES (?, ?, ?, 0)", (b["id"], b["title"], b["position"])
    for c in bible["chapters"]:
        yield "INSERT INTO bible_chapter VALUES (?, ?, ?, 0, NULL, NULL)", (c["id"], c["title"], c["position"])
        yield "INSERT INTO bible_book_chapter_join VALUES (?, ?)", (book_of[c["id"]]["id"], c["id"])
        for n, text in enumerate(c["verses"], 1):
            verse = c["id"] * 1000 + n
            yield "INSERT INTO bible_verse VALUES (?, ?, 'en', ?, ?)", (verse, text, str(n), "%s:%d" % (c["title"], n))
            yield "INSERT INTO bible_chapter_verse_join VALUES (?, ?)", (c["id"], verse)
    for day, position, verses, chapter, first in PLAN:
        yield "INSERT INTO bible_daily_plan VALUES (?, ?, ?, ?)", (day, position, verses, chapter * 1000 + first)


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
for sql, values in rows():
    db.execute(sql, values)
db.commit()
db.execute("VACUUM")
db.close()
