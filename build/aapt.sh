#!/bin/bash
# Build step called by Maven (generate-sources): unpacks the AARs that the dependency plugin copied
# to target/aar, puts their classes on the class path, then runs Debian's aapt to make the R classes
# (app, libraries, com.haibin.calendarview) and the resource package that Robolectric reads.
set -euo pipefail
FRAMEWORK="$1"
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/tmp $T/generated-sources/r $T/unpacked

unpack() { # $1 = main|test, $2 = folder for classes
  for aar in $T/aar/$1/*/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/unpacked/$name
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$2"
      done
      if [ -d "$dir/res" ]; then
        # aapt v1 reads neither <id name=".."/> nor android:lStar (API 31).
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
          -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
          -e 's|<attr name="android:lStar"\s*/>|<attr name="android_lStar" format="float"/>|g' {} +
      fi
      touch "$dir/.done"
    fi
    echo "$dir"
  done
}
MAIN_AARS=$(unpack main $T/classes)
unpack test $T/test-classes > /dev/null

RES_ARGS=(-S src/main/res -S stubs/res)
PACKAGES=com.haibin.calendarview
for dir in $MAIN_AARS; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    PACKAGES="$PACKAGES:$pkg"
  fi
done

GEN=$T/aapt-gen
rm -rf $GEN; mkdir -p $GEN
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I "$FRAMEWORK" -J $GEN --extra-packages "$PACKAGES" -F $T/calendar.ap_

# Copy only what changed, so javac does not rebuild everything each time.
(cd $GEN && find . -name R.java) | while read -r f; do
  mkdir -p "$(dirname "$T/generated-sources/r/$f")"
  cmp -s "$GEN/$f" "$T/generated-sources/r/$f" || cp "$GEN/$f" "$T/generated-sources/r/$f"
done
