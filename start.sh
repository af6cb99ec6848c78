#!/usr/bin/env bash
# Starts the app: the stand-in server, then WelcomActivity under Robolectric; prints each screen it
# reaches and, where native graphics loads (Linux x86_64, macOS), saves a PNG in target/screenshots.
set -euo pipefail
cd "$(dirname "$0")"
mode=LEGACY
case "$(uname -s)/$(uname -m)" in
  Linux/x86_64|Darwin/*) mode=NATIVE ;;
esac
exec mvn -B -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.graphicsMode=$mode
