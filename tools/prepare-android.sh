#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks the AARs that copy-dependencies put in
# target/aar-files, puts their classes on the class path (target/classes), and has Debian's aapt
# make the R classes and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/aar-res $T/classes $T/generated-sources/r

packages=()
resdirs=()
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.unpacked2" ] || [ "$aar" -nt "$dir/.unpacked2" ]; then
    rm -rf "$dir" "$T/aar-res/$name"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # The library's classes go where the compile and test class paths start (with the
    # .kotlin_module files through which Kotlin finds their top-level functions).
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then
        unzip -qq -o "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
          'META-INF/versions/*' 'module-info.class' -d $T/classes || [ $? = 11 ]
      fi
    done
    # aapt 1 reads the library resources after three rewrites of a copy (deps.md §3).
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      cp -r "$dir/res" "$T/aar-res/$name"
      find "$T/aar-res/$name" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$T/aar-res/$name" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
    fi
    touch "$dir/.unpacked2"
  fi
  if [ -d "$T/aar-res/$name" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # com.android.billingclient.R is checked in (src/main/java); aapt makes no second one.
    [ "$pkg" = com.android.billingclient ] || packages+=("$pkg")
    resdirs+=(-S "$T/aar-res/$name")
  fi
done

stamp=$T/resources.stamp
if [ ! -f $stamp ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml $T/aar-files -newer $stamp 2>/dev/null | head -1)" ]; then
  rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
  assets=()
  [ -d src/main/assets ] && assets=(-A src/main/assets)
  extra=$(IFS=:; echo "${packages[*]}")
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
    "${assets[@]}" -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
  # R classes compiled from an earlier R.java would hide the new one from Kotlin.
  (cd $T/generated-sources/r && find . -name R.java) | while read -r r; do
    rm -f "$T/classes/${r%.java}.class" "$T/classes/${r%.java}"\$*.class
  done
  touch $stamp
fi

mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.talledor
EOF
