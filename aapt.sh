#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs Maven copied to target/aar,
# puts their classes on the class path, and makes R and target/resources.ap_ with Debian's aapt
# from src/main/res merged with the AARs' resources. Also writes Robolectric's test_config.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=(); pkgs=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar); dir="$t/aar-x/$name"
  unzip -q -o "$aar" -d "$dir"
  case "$name" in
    monitor-*|espresso-*) classes="$t/test-classes" ;;
    *) classes="$t/classes"
       [ -d "$dir/res" ] && res+=(-S "$dir/res")
       pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)") ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$classes"
  done
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.sellarex.app\n' \
  "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$t/test-classes/com/android/tools/test_config.properties"
