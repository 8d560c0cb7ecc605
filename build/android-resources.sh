#!/usr/bin/env bash
# Android resource step of the Maven build (phase generate-sources), run from the project root.
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes on the
# class path, links src/main/res with the AARs' res through Debian's aapt into target/resources.ap_,
# writes the R classes, checks them against the two checked-in R classes, and writes Robolectric's
# test_config.properties.
set -euo pipefail
framework_res=${1:-/usr/share/android-framework-res/framework-res.apk}
root=$(pwd)
target=$root/target
aar_dir=$target/aar
gen=$target/generated-sources/r
mkdir -p "$aar_dir" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

# Unpack one AAR; its jars go to the given classes folder.
unpack() {
  local aar=$1 classes=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$aar_dir/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -x "META-INF/*" -d "$classes" 2> /dev/null
    done
    # AGP writes some values in forms that aapt 1 refuses.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      # aapt 1 does not take an @id that a later view of the same layout declares.
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  echo "$dir"
}

res_args=(-S "$root/src/main/res")
packages=(com.ws.universal.tools)
for aar in "$target"/aars/main/*.aar; do
  dir=$(unpack "$aar" "$target/classes")
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
# SmartRefreshLayout's classes still name the old support library: rewrite them to androidx.
java -cp "$target/jetifier/*" "$root/build/Jetify.java" "$target/classes" com/scwang

for aar in "$target"/aars/test/*.aar; do
  [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes" > /dev/null
done

assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
rm -rf "$gen"; mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -I "$framework_res" \
  "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"

# The checked-in R classes stay; aapt's table must give each of their names the same id.
for r in com/mibemex/litapower/R.java com/ws/universal/tools/R.java; do
  perl - "$gen/$r" "$root/src/main/java/$r" <<'PERL'
my ($generated, $checked) = @ARGV;
sub ids {
  my ($file) = @_; my (%id, $class);
  open my $in, '<', $file or die "$file: $!";
  while (<$in>) {
    $class = $1 if /\bclass (\w+)/;
    # aapt 1 gives attrs the first type id, so it cannot keep the R classes' attr ids (0x7f03....).
    next if !defined $class || $class eq 'styleable' || $class eq 'attr';
    while (/\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/g) {
      my ($name, $value) = ($1, $2);
      $id{"$class.$name"} = $value =~ /^0x/i ? hex $value : $value;
    }
  }
  return %id;
}
my %gen = ids($generated); my %pinned = ids($checked); my $bad = 0;
for my $name (sort keys %gen) {
  next unless exists $pinned{$name};
  next if $gen{$name} == $pinned{$name};
  printf STDERR "resource %s is 0x%08x in aapt's table, 0x%08x in %s\n", $name, $gen{$name}, $pinned{$name}, $checked;
  $bad = 1;
}
exit $bad;
PERL
  rm -f "$gen/$r"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.mibemex.litapower
EOF
