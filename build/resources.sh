#!/bin/bash
# Android resources for the Maven build. The AARs that maven-dependency-plugin copied to target/aar are
# unpacked there; their classes go to build/aar-classes (a class-path folder of the pom); Debian's aapt
# generates R for the app and for each library that reads its own R, and packages res, manifest and
# assets into the resource apk that Robolectric reads (test_config.properties).
set -e
cd "$(dirname "$0")/.."
aar=target/aar gen=target/generated-sources/r classes=build/aar-classes
if [ ! -f $classes/.done ] || [ pom.xml -nt $classes/.done ]; then
  find $classes -mindepth 1 ! -name .gitignore -delete
  for f in $aar/*.aar; do
    d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "../${f##*/}")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd $classes && jar xf "$OLDPWD/$j"); done
  done
  rm -rf $classes/META-INF; touch $classes/.done
fi
res=(-S src/main/res) pkgs=()
for d in $aar/*/; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ "$p" = androidx.viewpager ] || pkgs+=("$p")   # androidx/viewpager/R.java is in src/main/java
done
rm -rf $gen && mkdir -p $gen target/test-classes/com/android/tools
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $gen -F target/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.synenex.FXhour
PROPS
