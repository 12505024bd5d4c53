#!/usr/bin/env bash
# Android side of the Maven build (generate-sources): unpacks the AAR libraries that
# maven-dependency-plugin copied to target/aar-files (classes into target/classes, resources into
# target/aar), rewrites their aapt2-only resource forms for Debian's aapt, then links
# src/main/res with them: R classes for the app's packages and the libraries' packages, and
# target/resources.ap_, the resource apk that Robolectric loads.
# Usage: android-resources.sh <target dir>
# The app's own packages that get an R class are listed in tools/r-packages.txt.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
app_packages=$(grep -v '^#' "$base/tools/r-packages.txt" | grep . | paste -sd:)
aars=$target/aar
classes=$target/classes
rdir=$target/generated-sources/r
mkdir -p "$classes" "$rdir"

# Unpack again only when the set of AARs changed.
stamp=$aars/.stamp
listing=$( (cd "$target/aar-files" && ls -l *.aar; cat "$0") | md5sum)
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$listing" ]; then
  rm -rf "$aars"
  mkdir -p "$aars"
  for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$aars/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    # aapt (API 29) reads no aapt2-only forms: rewrite them in the unpacked copies
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
        s/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
        s{(<attr\b[^>]*>)}{my $t = $1; $t =~ s/\s+format="[^"]*"// if $t =~ /name="android:/; $t}ge;
        s/<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%)\s*<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
      ' {} +
      find "$dir/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
  done
  echo "$listing" > "$stamp"
fi
# Library metadata would clash on the class path; Kotlin's module files stay, since kotlinc finds
# the libraries' top-level and extension functions through them.
find "$classes/META-INF" -mindepth 1 -not -name '*.kotlin_module' -delete 2>/dev/null || true

# Libraries with resources, in a stable order; their packages share the app's ids.
res_args=()
packages=$app_packages
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # the old support libraries' resources are the androidx ones under the same names: their R
    # classes are made from the androidx set
    case $(basename "$dir") in
      com.android.support.*|android.arch.*) ;;
      *) res_args+=(-S "$dir/res") ;;
    esac
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages=$packages:$pkg
  fi
done
# ... but for the bitmaps the androidx set dropped (appcompat-v7's text select handles, which its
# AppCompatDrawableManager names as soon as one of its widgets, a Toolbar, is made): those come
# from the old library itself.
support_only=$target/support-only-res
rm -rf "$support_only"
androidx_drawables=$(for arg in "${res_args[@]}"; do [ "$arg" = -S ] || find "$arg" -path '*/drawable*' -type f -printf '%f\n'; done | sed 's/\..*//' | sort -u)
for file in "$aars"/com.android.support.*/res/drawable*/*.png; do
  [ -f "$file" ] || continue
  name=$(basename "$file")
  grep -qx "${name%%.*}" <<< "$androidx_drawables" && continue
  mkdir -p "$support_only/$(basename "$(dirname "$file")")"
  cp "$file" "$support_only/$(basename "$(dirname "$file")")/"
done
[ -d "$support_only" ] && res_args+=(-S "$support_only")

# aapt takes a name defined twice in src/main/res without a word (the last one wins): stop instead.
dups=$(for dir in "$base"/src/main/res/values*/; do
  perl -ne 'while (/<(string|color|dimen|style|integer|bool|array|string-array|integer-array|plurals|declare-styleable|fraction)\s+name="([^"]+)"/g) { print "'"$(basename "$dir")"'/$1/$2\n" }' "$dir"*.xml
done | sort | uniq -d)
if [ -n "$dups" ]; then
  echo "Resources defined more than once in src/main/res:" >&2
  echo "$dups" >&2
  exit 1
fi

# The app's assets and the libraries' (threetenabp's time-zone data ...) in one folder, since aapt
# takes one asset folder.
merged_assets=$target/assets
rm -rf "$merged_assets"
mkdir -p "$merged_assets"
for dir in "$aars"/*/assets "$base/src/main/assets"; do
  [ -d "$dir" ] && cp -R "$dir/." "$merged_assets/"
done
assets=()
[ -n "$(ls -A "$merged_assets")" ] && assets=(-A "$merged_assets")
rm -rf "$rdir"
mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${assets[@]}" \
  -J "$rdir" --extra-packages "$packages" \
  -F "$target/resources.ap_"
