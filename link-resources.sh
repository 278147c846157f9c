#!/usr/bin/env bash
# Called by Maven in generate-sources. Unpacks the AARs that the dependency plugin copied, puts
# their classes on the class path, links the app's resources with theirs through Debian's aapt,
# and tells Robolectric where the linked resources are.
set -eu
cd "$(dirname "$0")"
t=target
rm -rf $t/unpacked $t/generated-sources/r
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
unpack() { # unpack AAR_DIR CLASSES_DIR
  for aar in "$1"/*.aar; do
    d=$t/unpacked/$(basename "$aar" .aar)
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -e "$jar" ] || unzip -qo "$jar" -d "$2"; done
  done
}
unpack $t/test-aar $t/test-classes
rm -rf $t/unpacked
unpack $t/aar $t/classes
# material's time-picker layouts need constraintlayout, which the app does not use.
rm -f $t/unpacked/material-*/res/layout*/material_{clock,time,textinput_timepicker,radial_view_group}*
overlays=() packages=()
for d in $t/unpacked/*; do
  [ ! -d "$d/res" ] || overlays+=(-S "$d/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${overlays[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=advc.calc.easygpacalculator
PROPS
