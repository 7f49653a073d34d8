#!/bin/sh
# Unpacks the AAR dependencies (classes onto the class path, resources for aapt), compiles src/main/res with
# Debian's aapt against Debian's framework-res.apk into target/resources.ap_ (read by Robolectric), and writes R:
# the app's R, and for every other package that reads R (the libraries, com.norvitec.smartlife.kingee,
# com.norvitec.common) an R whose nested classes extend the app's, so that all share one set of ids.
set -e
T=target
AAR=$T/aar
mkdir -p $T/classes $T/generated-sources/r
for f in $AAR/*.aar; do
  d=${f%.aar}
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g; s#</id>#</item>#g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && (unzip -q -o "$j" -d $T/classes >/dev/null 2>&1 || true)
  done
  touch "$d/.done"
done

RES_ARGS=""
[ -d src/main/res ] && RES_ARGS="-S src/main/res"
PKGS="com.norvitec.smartlife.kingee com.norvitec.common"
for d in $AAR/*/; do
  [ -d "$d/res" ] && RES_ARGS="$RES_ARGS -S $d/res"
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS="$PKGS $p"
  fi
done
STAMP=$T/res.stamp
if [ -f $STAMP ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml build/prepare.sh -newer $STAMP 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES_ARGS \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
APPR=$T/generated-sources/r/com/norvitec/smartlife/R.java
sed -i 's/public static final class/public static class/' $APPR
CLASSES=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' $APPR)
for p in $(echo $PKGS | tr ' ' '\n' | sort -u); do
  [ "$p" = com.norvitec.smartlife ] && continue
  dir=$T/generated-sources/r/$(echo $p | tr . /)
  mkdir -p $dir
  {
    echo "package $p;"
    echo "public final class R {"
    for c in $CLASSES; do echo "  public static final class $c extends com.norvitec.smartlife.R.$c {}"; done
    echo "}"
  } > $dir/R.java
done
touch $STAMP
