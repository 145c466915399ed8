# Builds librenvinor.so (C++17) from src/main/cpp and the stand-ins in stubs/cpp.
# Maven runs it in the compile phase; `make` alone works too.
JAVA_HOME ?= $(shell dirname $$(dirname $$(readlink -f $$(which javac))))
OUT := target/native
SRC_DIRS := src/main/cpp stubs/cpp
SRCS := $(shell find $(SRC_DIRS) -name '*.cpp' 2>/dev/null)
OBJS := $(SRCS:%.cpp=$(OUT)/obj/%.o)

CXXFLAGS += -std=c++17 -O2 -g0 -fPIC -Wall -ffp-contract=off -MMD -MP \
	-I$(JAVA_HOME)/include -I$(JAVA_HOME)/include/linux \
	-Isrc/main/cpp/com/renvinor -Istubs/cpp \
	$(shell gdal-config --cflags) $(shell pkg-config --cflags freetype2 libpng)
LDLIBS += $(shell gdal-config --libs) $(shell pkg-config --libs freetype2 libpng sqlite3 libcurl zlib) -ljpeg

$(OUT)/librenvinor.so: $(OBJS)
	$(CXX) -shared -Wl,--no-undefined -o $@ $^ $(LDLIBS)

$(OUT)/obj/%.o: %.cpp
	@mkdir -p $(dir $@)
	$(CXX) $(CXXFLAGS) -c $< -o $@

-include $(OBJS:.o=.d)
