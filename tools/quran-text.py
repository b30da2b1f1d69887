#!/usr/bin/env python3
# Writes the Quran and Transliteration rows of the bundled database (already built from swe13c.sql), and the
# Muyassar rows of the English and French translation lessons, from the quran-json package:
# python3 quran-text.py quran-json-3.1.2.tgz target/assets/swe13c target/lessons
import json, re, sqlite3, sys, tarfile

# The verses given in Warsh where its reading differs from Hafs; every other verse's Warsh text is its Hafs text.
WARSH = {(1, 4): 'مَلِكِ يَوۡمِ ٱلدِّينِ', (80, 4): 'أَوۡ يَذَّكَّرُ فَتَنفَعُهُ ٱلذِّكۡرَىٰٓ',
         (80, 6): 'فَأَنتَ لَهُۥ تَصَّدَّىٰ', (80, 25): 'إِنَّا صَبَبۡنَا ٱلۡمَآءَ صَبًّا',
         (112, 4): 'وَلَمۡ يَكُن لَّهُۥ كُفُؤًا أَحَدُۢ'}
# Words written without the alef of their superscript alef in common spelling (after و ف ب ك ل).
NO_ALEF = re.compile('^[وف]?[بكل]?(الرحمن|إله|ذلك|هذا|هذه|هذان|هذين|هؤلاء|لكن|أولئك)')
MARKS = re.compile('[\u0640\u064b-\u065f\u06d6-\u06ed]')


def hafs(text):
    # Open tanween written as plain tanween; yeh with hamza below as yeh with hamza above.
    return text.translate({0x657: 0x64b, 0x65e: 0x64c, 0x656: 0x64d}).replace('\u064a\u0655', '\u0626')


def clean_word(word):
    word = re.sub('\u0621\u064e?\u0627', '\u0622', word.replace('\u0671', '\u0627'))
    word = re.sub('\u0640[\u064b-\u0652]*\u0654', '\u0626', word)
    word = word.replace('\u0640\u06e7', '\u064a').replace('\u0648\u0670', '\u0627')
    word = re.sub('\u0649\u0670(?=[\u064b-\u065f\u06d6-\u06ed]*[\u0621-\u064a])', '\u0627', word)
    word = word.replace('\u0649\u0670', '\u0649')
    alef = '' if NO_ALEF.match(MARKS.sub('', word.replace('\u0670', ''))) else '\u0627'
    return MARKS.sub('', word.replace('\u0670', alef))


def clean(text):
    return ' '.join(w for w in (clean_word(w) for w in text.replace('\u06de', ' ').replace('\u06e9', ' ').split()) if w)


with tarfile.open(sys.argv[1]) as tgz:
    suras = json.load(tgz.extractfile('package/dist/quran_transliteration.json'))
    translations = {lang: json.load(tgz.extractfile('package/dist/quran_%s.json' % lang.lower())) for lang in ('EN', 'FR')}
db = sqlite3.connect(sys.argv[2])
verse = 0
for sura in suras:
    for v in sura['verses']:
        text = hafs(v['text'])
        db.execute('INSERT INTO Quran VALUES (?,?,?,?,?,?,?)', (verse, sura['id'], v['id'], text,
                   WARSH.get((sura['id'], v['id']), text), clean(text), '%03d%03d.mp3' % (sura['id'], v['id'])))
        db.execute('INSERT INTO Transliteration VALUES (?,?,?)', (sura['id'], v['id'], v['transliteration']))
        verse += 1
db.commit()
db.close()
for lang, translated in translations.items():
    db = sqlite3.connect('%s/Muyassar%s.db' % (sys.argv[3], lang))
    for sura in translated:
        for v in sura['verses']:
            db.execute("INSERT INTO Muyassar VALUES (?,?,?,'')", (sura['id'], v['id'], v['translation']))
    db.commit()
    db.close()
