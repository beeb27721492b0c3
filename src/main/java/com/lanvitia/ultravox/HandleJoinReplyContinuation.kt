package com.lanvitia.ultravox
