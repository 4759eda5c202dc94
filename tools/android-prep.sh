#!/usr/bin/env bash
# Prepares the Android side of the Maven build (see BUILD-NOTES): the source tree without the
# files still left out, the AAR classes in target/classes, R from aapt v1, R subclasses for the
# other packages, and the unshaded kotlin-android-extensions plugin.
# Usage: android-prep.sh <basedir> <manifest package> <extra packages a:b:c> [left-out paths]
set -euo pipefail
base=$1; pkg=$2; extra=$3; leftout=${4:-}
t=$base/target
cd "$base"

# 1. Sources: src/main/java and the library stand-ins, less the files still left out.
rm -rf "$t/src"; mkdir -p "$t/src"
cp -r src/main/java/. "$t/src"
[ -d stubs/lib ] && cp -r stubs/lib/. "$t/src"
for p in $leftout; do rm -rf "$t/src/$p"; done

# 2. AARs: unpack once per set, classes into target/classes.
remap() { java "$base/tools/Remap.java" "$@"; }
DB_RULES=(com/android/databinding/library/=androidx/databinding/library/
  android/databinding/=androidx/databinding/ android/viewbinding/=androidx/viewbinding/
  android/arch/lifecycle/=androidx/lifecycle/ android/arch/core/=androidx/arch/core/
  android/support/annotation/=androidx/annotation/
  android/support/v4/util/LongSparseArray=androidx/collection/LongSparseArray
  android/support/v4/util/ArrayMap=androidx/collection/ArrayMap
  android/support/v4/util/Pools=androidx/core/util/Pools
  android/support/v7/widget/CardView=androidx/cardview/widget/CardView
  android/support/v7/widget/SwitchCompat=androidx/appcompat/widget/SwitchCompat)
stamp=$(ls -l "$t"/aar-files | cksum)
if [ "$(cat "$t/aar.stamp" 2>/dev/null)" != "$stamp" ]; then
  rm -rf "$t/aar"; mkdir -p "$t/aar" "$t/classes"
  for f in "$t"/aar-files/*.aar; do
    d=$t/aar/$(basename "$f" .aar); mkdir -p "$d"
    (cd "$d" && unzip -q -o "$f")
    case $(basename "$f") in
      com.android.databinding.*)
        remap "$d/classes.jar" "$d/classes-x.jar" "${DB_RULES[@]}"; mv "$d/classes-x.jar" "$d/classes.jar";;
      io.insert-koin.koin-android-scope.aar|io.insert-koin.koin-android-viewmodel.aar)
        remap "$d/classes.jar" "$d/classes-x.jar" "${DB_RULES[@]}" android/support/v4/app/=androidx/fragment/app/
        mv "$d/classes-x.jar" "$d/classes.jar";;
    esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$t/classes" && unzip -q -o "$j")
    done
    # R1, R2: the values forms aapt v1 can't read.
    for v in "$d"/res/values*/*.xml; do
      [ -f "$v" ] && perl -0pi -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g' "$v"
    done
  done
  echo "$stamp" > "$t/aar.stamp"
fi

# 3. App res: navigation graphs compile as xml, with an R.navigation alias below.
rm -rf "$t/app-res"; cp -r src/main/res "$t/app-res"
navs=()
for n in "$t"/app-res/navigation*; do
  [ -d "$n" ] || continue
  x=$t/app-res/xml${n##*/navigation}; mkdir -p "$x"
  for f in "$n"/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$x/"; done
  rmdir "$n"
done
grep -rl '@navigation/' "$t/app-res" 2>/dev/null | xargs -r sed -i 's#@navigation/#@xml/#g' || true

# R3: every @id/x referenced in app and AAR res, declared up front.
mkdir -p "$t/aar-ids/values"
{ echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_.]+' "$t/app-res" "$t"/aar/*/res 2>/dev/null | sort -u | sed 's#@id/\(.*\)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > "$t/aar-ids/values/ids.xml"

# 4. aapt v1 over the app res, the ids and the AAR res.
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
res=(-S "$t/app-res" -S "$t/aar-ids")
for r in "$t"/aar/*/res; do [ -d "$r" ] && res+=(-S "$r"); done
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 30 \
  -M src/main/AndroidManifest.xml "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
main=$t/generated-sources/r/${pkg//.//}/R.java
sed -i 's/public static final class/public static class/' "$main"
{ echo 'public static class navigation {'
  for n in ${navs[@]+"${navs[@]}"}; do echo "  public static final int $n = xml.$n;"; done
  echo '}'; echo '}'; } > "$t/nav.txt"
sed -i '$ d' "$main"; cat "$t/nav.txt" >> "$main"

# 5. R for the other packages: subclasses of the app's R.
types=$(grep -oE 'public static class [a-z_]+' "$main" | awk '{print $4}')
pkgs=$(echo "$extra" | tr ':' '\n'; for m in "$t"/aar/*/AndroidManifest.xml; do
  grep -oE 'package="[^"]+"' "$m" | head -1 | cut -d'"' -f2; done | sed "s/^com\.android\.databinding\.library/androidx.databinding.library/")
for p in $(echo "$pkgs" | sort -u); do
  [ "$p" = "$pkg" ] && continue
  d=$t/generated-sources/r/${p//.//}; mkdir -p "$d"
  { echo "package $p;"; echo "public final class R {"
    for ty in $types; do echo "  public static class $ty extends $pkg.R.$ty {}"; done
    echo "}"; } > "$d/R.java"
done

# 6. kotlin-android-extensions for the unshaded compiler that kotlin-maven-plugin runs.
k=$t/kae/unshaded/kotlin-android-extensions.jar
if [ ! -f "$k" ]; then
  mkdir -p "$t/kae/unshaded"
  remap "$t"/kae/kotlin-android-extensions-*.jar "$k" org/jetbrains/kotlin/com/intellij/=com/intellij/
fi
