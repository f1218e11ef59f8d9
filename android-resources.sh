#!/usr/bin/env bash
# Does for Maven what Android's build would: puts each AAR's classes into target/classes, makes R
# with Debian's aapt from the app's, the AARs' and the stand-ins' resources, and tells Robolectric
# where the app's manifest and resources are. Maven runs it with the folder for R.java.
set -eu
r_dir=$1
out=target
mkdir -p "$r_dir" "$out/classes" "$out/test-classes/com/android/tools" "$out/aar"
res=(-S src/main/res -S stubs/res)
# Packages that read an R of their own besides the AARs': the stand-ins'.
packages=(c.c.a)
for aar in "$out"/aars/*.aar; do
  dir=$out/aar/$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -q -o "$dir/classes.jar" -d "$out/classes"
  [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$r_dir" -F "$out/res.ap_" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/res.ap_
android_custom_package=io.landavo.wastatussaver
PROPS
