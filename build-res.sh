#!/bin/sh
# Unpacks the AARs that Maven copied to $T/aar, puts their classes into $T/classes, has Debian's
# aapt make R (for the app and, with --extra-packages, for each library) and the resource APK that
# Robolectric loads through test_config.properties, and makes the server replacement's keys.
set -e
T=${1:-target}
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools $T/apk $T/classes
res="" pk=""
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res="$res -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pk="$pk:$p"
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res $res -A src/main/assets --extra-packages "${pk#:}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/apk/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=cyreren.com.cyreren\n' \
  "$(cd $T && pwd)/apk/resources.ap_" "$PWD/src/main/AndroidManifest.xml" "$PWD/src/main/assets" \
  > $T/test-classes/com/android/tools/test_config.properties
[ -f stubs/keys.sh ] && sh stubs/keys.sh $T/stubs
exit 0
