#!/usr/bin/env bash
# Build step (run by Maven): unzips each AAR's classes.jar onto the class path (test AARs onto the
# test one), makes R.java for the app and every library and a resource apk with aapt, and tells
# Robolectric where the manifest and that apk are.
set -e
cd target
res=() packages=()
for aar in aar/*/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir"
  out=classes; [[ $aar == aar/test/* ]] && out=test-classes
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$out"
  [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
manifest=$PWD/../src/main/AndroidManifest.xml
mkdir -p r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M "$manifest" -S ../src/main/res "${res[@]}" -J r -F app.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -I /usr/share/android-framework-res/framework-res.apk
printf '%s\n' "android_merged_manifest=$manifest" "android_resource_apk=$PWD/app.ap_" \
  android_custom_package=com.ralvenix.carproblem > test-classes/com/android/tools/test_config.properties
