-- Lesson database: verse translation of all 6236 verses (French: Muhammad Hamidullah, CC BY-SA 4.0); ListenActivity reads Tafsir.
-- The Muyassar rows are written at generate-sources from the quran-json package by tools/quran-text.py.
PRAGMA user_version=1;
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE Muyassar (SuraID INTEGER, VerseID INTEGER, Tafsir TEXT, Translation TEXT);
