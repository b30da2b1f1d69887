#!/usr/bin/env bash
# Unpacks the AARs (classes onto the class path, res for aapt) and links the app's resources with
# Debian's aapt v1, generating the R class of the app and of every library.
set -euo pipefail
base=$1; build=$2; aapt=${AAPT:-aapt}
fw=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
files=$build/aar-files; aar=$build/aar; gen=$build/generated-sources/r; classes=$build/classes
mkdir -p "$aar" "$gen" "$classes"; res_args=(); pkgs=()
for f in "$files"/*.aar; do
  name=$(basename "$f" .aar); d=$aar/$name
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ] || [ ! -f "$classes/.$name" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
    (cd "$classes" && jar xf "$d/classes.jar" && for j in "$d"/libs/*.jar; do [ -f "$j" ] && jar xf "$j"; done; rm -rf META-INF/MANIFEST.MF; touch ".$name")
  fi
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
# The bundled database and the lesson databases are built from their SQL with sqlite3; aapt v1 takes one
# -A, so src/main/assets is copied in beside the database. target/lessons is what the replacement server serves.
# The verse text, transliteration and the English and French translation lessons come from the quran-json
# package (fetched once into the build folder).
rm -rf "$build/assets" "$build/lessons"; mkdir -p "$build/assets" "$build/lessons"
[ -d "$base/src/main/assets" ] && cp -R "$base/src/main/assets/." "$build/assets/"
quran=$build/quran-json-3.1.2.tgz
[ -f "$quran" ] || npm pack --silent --pack-destination "$build" quran-json@3.1.2 >/dev/null
sqlite3 "$build/assets/swe13c" < "$base/src/main/data/swe13c.sql"
for f in "$base"/src/main/data/lessons/*.sql; do sqlite3 "$build/lessons/$(basename "$f" .sql)" < "$f"; done
python3 "$base/tools/quran-text.py" "$quran" "$build/assets/swe13c" "$build/lessons"
assets=(-A "$build/assets")
"$aapt" package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -J "$gen" -F "$build/resources.ap_" --extra-packages "$extra"
