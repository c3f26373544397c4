#!/usr/bin/env bash
# Starts ELRALOR: gathers the installed bundles and their run-time bundles into
# product/target/elralor/plugins (product/pom.xml), writes configuration/config.ini and starts
# Equinox with the given workspace folder. Without a display it runs under Xvfb.
#
#   product/run.sh [WORKSPACE] [more Eclipse arguments]
#
# WORKSPACE defaults to $ELRALOR_WORKSPACE, else ~/elralor-workspace. The modules must be
# installed first (mvn install at the root). Set MVN_ARGS=-o to assemble offline.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
workspace=${1:-${ELRALOR_WORKSPACE:-$HOME/elralor-workspace}}
[ $# -gt 0 ] && shift
if [ -z "${JAVA_HOME:-}" ]; then
	JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* 2>/dev/null | head -n 1)
	export JAVA_HOME
fi
java=${JAVA_HOME:+$JAVA_HOME/bin/}java

home=$here/target/elralor
plugins=$home/plugins
config=$home/configuration
# Fresh bundle set; master-data jars the program wrote itself (*_local*.jar) stay.
[ -d "$plugins" ] && find "$plugins" -maxdepth 1 -name '*.jar' ! -name '*_local*.jar' -delete
mvn -q -B -ntp ${MVN_ARGS:-} -f "$here/pom.xml" package
mkdir -p "$config" "$workspace"
# The data bundle's update_site names this folder; an empty p2 repository there answers
# "Nach Updates suchen".
mkdir -p /tmp/elralor3/update-site
cp "$here"/update-site/*.xml /tmp/elralor3/update-site/
# Bundle set and ids change between builds: drop the framework and registry caches (the
# configuration-scope preferences in $config/.settings stay).
rm -rf "$config/org.eclipse.osgi" "$config/org.eclipse.core.runtime"

# osgi.bundles: every jar with a Bundle-SymbolicName, by bare name (resolved against the folder
# of the org.eclipse.osgi jar). Only Felix SCR needs an explicit start.
bundles=()
for jar in "$plugins"/*.jar; do
	bsn=$(unzip -p "$jar" META-INF/MANIFEST.MF 2>/dev/null | tr -d '\r' | sed -e ':a' -e 'N' -e '$!ba' -e 's/\n //g' \
		| sed -n 's/^Bundle-SymbolicName: *\([^;]*\).*/\1/p' || true)
	case "$bsn" in
		"" | org.eclipse.osgi | org.eclipse.equinox.launcher) continue ;;
		org.apache.felix.scr) bundles+=("reference:file:$(basename "$jar")@2:start") ;;
		*) bundles+=("reference:file:$(basename "$jar")") ;;
	esac
done
osgi=$(ls "$plugins"/org.eclipse.osgi-*.jar | head -n 1)
launcher=$(ls "$plugins"/org.eclipse.equinox.launcher-*.jar | head -n 1)
{
	echo "osgi.bundles=$(IFS=,; echo "${bundles[*]}")"
	echo "osgi.bundles.defaultStartLevel=4"
	echo "eclipse.product=com.elralor.elralor3.app.bundle.product"
	echo "eclipse.application=com.elralor.elralor3.app.bundle.application"
} > "$config/config.ini"

# The Equinox launcher starts the framework jar given as osgi.framework. Exit code 23 asks for a
# restart (after an update), as the native launcher would do.
cmd=("$java" --enable-native-access=ALL-UNNAMED --sun-misc-unsafe-memory-access=allow "-Dosgi.framework=file:$osgi"
	-jar "$launcher" -configuration "$config" -data "$workspace" -clean -consoleLog "$@")
if [ -z "${DISPLAY:-}" ]; then
	cmd=(xvfb-run -a -s "-screen 0 1280x900x24" "${cmd[@]}")
fi
while true; do
	code=0
	"${cmd[@]}" || code=$?
	[ "$code" -eq 23 ] || exit "$code"
done
