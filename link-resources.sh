#!/usr/bin/env bash
# Links src/main/res with each unpacked AAR's res/ through Debian's aapt, generates R for the app,
# com.fenvenor, com.elsavel.mapsearch and each AAR package, puts each AAR's classes on the class
# path (Robolectric's AAR dependencies on the test class path) and tells Robolectric where the
# linked resources are. Called by the build: $1 build dir, $2 framework-res.apk.
set -euo pipefail
B=$1; FRAMEWORK=$2; ROOT=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$B/aar" "$B/classes" "$B/generated-sources/r" "$B/robolectric-config/com/android/tools"
args=(); pkgs=com.fenvenor:com.elsavel.mapsearch
for f in "$B"/aar-files/*.aar; do
  d="$B/aar/$(basename "$f" .aar)"
  if [ ! -e "$d/.unzipped" ]; then
    unzip -o -q "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -o -q "$j" -d "$B/classes"; done
    touch "$d/.unzipped"
  fi
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
for f in "$B"/aar-test-files/*.aar; do
  unzip -p "$f" classes.jar > "$B/test.jar" && unzip -o -q "$B/test.jar" -d "$B/test-classes"
done
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${args[@]}" \
  -I "$FRAMEWORK" -J "$B/generated-sources/r" --extra-packages "$pkgs" -F "$B/app.ap_"
cat > "$B/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/app.ap_
android_custom_package=com.elsavel.weddingcartaxi
PROPS
