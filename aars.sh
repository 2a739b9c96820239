#!/usr/bin/env bash
# Part of the build (run by the pom before compiling): unpacks the AARs that Maven copied to
# target/aar/<scope>, puts their classes on the class path (test-scope ones in target/test-classes),
# links the app's and their resources with Debian's aapt into R.java and target/resources.ap_,
# and tells Robolectric where the manifest and that resource file are.
set -euo pipefail
cd "$(dirname "$0")"
res=(); packages=()
for aar in target/aar/*/*.aar; do
  dir=target/aar-unpacked/$(basename "$aar" .aar)
  out=target/classes; [ "$(basename "$(dirname "$aar")")" = test ] && out=target/test-classes
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*'
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J target/generated-sources/r -F target/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$PWD/target/resources.ap_" > target/test-classes/com/android/tools/test_config.properties
