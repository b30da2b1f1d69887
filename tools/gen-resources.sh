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
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
"$aapt" package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -J "$gen" -F "$build/resources.ap_" --extra-packages "$extra"
