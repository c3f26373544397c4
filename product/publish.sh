#!/usr/bin/env bash
# Publishes the program as product/pom.xml gathered it (target/bundles, target/features) into the
# p2 repository REPOSITORY (a folder; added to when it holds one): every bundle, the feature
# com.elralor.elralor3.app.feature.user with the versions of the bundles it names, and the product
# elralor.product. run.sh installs from such a repository; an update site is one too.
#
#   product/publish.sh REPOSITORY
#
# Runs after `mvn package` of product/pom.xml. Writes target/p2/roots.txt: the bundles outside the
# feature, which run.sh installs beside it.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
repo=$(mkdir -p "$1" && cd "$1" && pwd)
if [ -z "${JAVA_HOME:-}" ]; then
	JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* 2>/dev/null | head -n 1)
	export JAVA_HOME
fi
java=${JAVA_HOME:+$JAVA_HOME/bin/}java

work=$here/target/p2
feature=com.elralor.elralor3.app.feature.user
rm -rf "$work"
mkdir -p "$work/features" "$work/tool"
cp -r "$here/target/features/$feature" "$work/features/"

# Every jar with a Bundle-SymbolicName is published; the tool configuration below starts them all
# (only Felix SCR needs an explicit start). A feature entry of version 0.0.0 gets its bundle's.
jars=() bundles=() roots=()
for jar in "$here"/target/bundles/*.jar; do
	manifest=$(unzip -p "$jar" META-INF/MANIFEST.MF 2>/dev/null | tr -d '\r' | sed -e ':a' -e 'N' -e '$!ba' -e 's/\n //g' || true)
	bsn=$(sed -n 's/^Bundle-SymbolicName: *\([^;]*\).*/\1/p' <<<"$manifest")
	version=$(sed -n 's/^Bundle-Version: *\([^ ]*\).*/\1/p' <<<"$manifest")
	[ -n "$bsn" ] || continue
	jars+=("$jar")
	if grep -q "<plugin id=\"$bsn\" version=\"0.0.0\"" "$work/features/$feature/feature.xml"; then
		sed -i "s|<plugin id=\"$bsn\" version=\"0.0.0\"|<plugin id=\"$bsn\" version=\"$version\"|" "$work/features/$feature/feature.xml"
	else
		roots+=("$bsn")
	fi
	case "$bsn" in
		org.eclipse.osgi | org.eclipse.equinox.launcher) ;;
		org.apache.felix.scr) bundles+=("reference:file:$jar@2:start") ;;
		*) bundles+=("reference:file:$jar") ;;
	esac
done
if grep -q 'version="0.0.0"' "$work/features/$feature/feature.xml"; then
	echo "publish: a bundle of the feature was not built:" >&2
	grep 'version="0.0.0"' "$work/features/$feature/feature.xml" >&2
	exit 1
fi
printf '%s\n' "${roots[@]}" > "$work/roots.txt"
echo "osgi.bundles=$(IFS=,; echo "${bundles[*]}")" > "$work/tool/config.ini"

# Starts a p2 application (publisher, director) on the gathered bundles.
p2() {
	"$java" "-Dosgi.framework=file:$(ls "$here"/target/bundles/org.eclipse.osgi-*.jar)" \
		-jar "$(ls "$here"/target/bundles/org.eclipse.equinox.launcher-*.jar)" \
		-configuration "$work/tool" -nosplash -application "$@"
}
p2 org.eclipse.equinox.p2.publisher.FeaturesAndBundlesPublisher \
	-metadataRepository "file:$repo" -artifactRepository "file:$repo" -append -publishArtifacts \
	-features "$work/features" -bundles "$(IFS=,; echo "${jars[*]}")"
p2 org.eclipse.equinox.p2.publisher.ProductPublisher \
	-metadataRepository "file:$repo" -artifactRepository "file:$repo" -append -publishArtifacts \
	-productFile "$here/elralor.product" -flavor tooling -configs "gtk.linux.$(uname -m)"
# The publisher's a.jre.javase (the Java the bundles run on) offers the execution environments up
# to JavaSE-11 only; the bundles require JavaSE-21 (Bundle-RequiredExecutionEnvironment).
ees=$(for v in $(seq 12 21); do printf "<provided namespace='osgi.ee' name='JavaSE' version='%s.0.0'/>" "$v"; done)
sed -i "s|<provided namespace='osgi.ee' name='JavaSE' version='11.0.0'/>|&$ees|" "$repo/content.xml"
