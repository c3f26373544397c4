#!/usr/bin/env bash
# Smoke start (CI): starts the program through run.sh on its own Xvfb display with a fresh
# workspace, waits for its window, then ends it. Fails when the window does not come up within
# SMOKE_TIMEOUT seconds (default 180), or when the start logged an error (an !ENTRY of severity
# ERROR, or a crash log of the error dialog). Needs Xvfb and xwininfo (x11-utils).
set -uo pipefail
here=$(cd "$(dirname "$0")" && pwd)
tmp=$(mktemp -d)
log=$tmp/smoke.log
config=$here/target/elralor/configuration
timeout=${SMOKE_TIMEOUT:-180}

Xvfb -displayfd 3 -screen 0 1280x900x24 3>"$tmp/display" 2>/dev/null &
xvfb=$!
for _ in $(seq 50); do [ -s "$tmp/display" ] && break; sleep 0.1; done
export DISPLAY=:$(cat "$tmp/display")
crashes_before=$(ls "$config"/crash-*.log 2>/dev/null | wc -l)

"$here/run.sh" "$tmp/workspace" >"$log" 2>&1 &
app=$!
up=0
for _ in $(seq "$timeout"); do
	# the workbench window (the toolkit's own helper windows are small)
	if xwininfo -root -tree 2>/dev/null | grep '"ELRALOR professional 3.0' | grep -Eq ' [0-9]{3,}x[0-9]{3,}\+'; then
		up=1
		break
	fi
	kill -0 "$app" 2>/dev/null || break
	sleep 1
done
[ "$up" -eq 1 ] && sleep 10   # let the start-up add-on and the first perspective finish

for pid in $(pgrep -P "$app"); do kill "$pid" 2>/dev/null; done
kill "$app" 2>/dev/null
wait "$app" 2>/dev/null
kill "$xvfb" 2>/dev/null

status=0
if [ "$up" -ne 1 ]; then
	echo "smoke: the program window did not come up" >&2
	status=1
fi
if grep -Eq '^!ENTRY [^ ]+ 4 ' "$log"; then
	echo "smoke: the start logged an error" >&2
	status=1
fi
if [ "$(ls "$config"/crash-*.log 2>/dev/null | wc -l)" -gt "$crashes_before" ]; then
	echo "smoke: the error dialog wrote a crash log" >&2
	status=1
fi
if [ "$status" -ne 0 ]; then
	grep -v '^WARNING' "$log" | tail -n 80 >&2
else
	echo "smoke: the program started cleanly"
fi
rm -rf "$tmp"
exit "$status"
